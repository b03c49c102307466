package app.config;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Base of the server parameters of a mediation entry ({@code app.legacy.ConfigEntry}). */
public abstract class Super {
    /** Names a field's server parameter and whether the server must send it. */
    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface Attribute {
        String name();

        boolean required() default true;
    }
}
