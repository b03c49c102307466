package app.config2;

/** The static helpers (Services.Logger2) under the name the measurement code uses. */
public class Logger2 extends Services.Logger2 {
}
