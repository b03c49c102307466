package app.ads2;

/** Rethrows an exception unchanged, checked or not, from code that declares none (ExceptionRethrower). */
public final class Loader {
    private Loader() {
    }

    public static void rethrow(Exception e) {
        Loader.<RuntimeException>throwAs(e);
    }

    @SuppressWarnings("unchecked")
    private static <E extends Exception> void throwAs(Exception e) throws E {
        throw (E) e;
    }
}
