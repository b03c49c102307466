/*
 * Resolves a Method by reflection in the background from encrypted class and method names. The
 * constructor submits a RunnableTask for this loader to the host's executor. loadMethod decrypts
 * both names with the host's cipher and key, loads the class through the host's class loader and
 * looks up the public method. Callers wait on loadedLatch, which opens whether or not the lookup
 * succeeds, and method stays null on any caught failure.
 */
package app.ads2;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;

public class MethodLoader {
    public final Class<?>[] parameterTypes;
    public final String encryptedClassName;
    public final String encryptedMethodName;
    public volatile Method method;
    /**
     * Count of one: reaching zero means loading has ended, not that method was found.
     */
    public CountDownLatch loadedLatch;
    public final Context2 host;

    static {
        MethodLoader.class.getSimpleName();
    }

    public MethodLoader(Context2 host, String className, String methodName, Class<?>... parameterTypes) {
        this.method = null;
        this.loadedLatch = new CountDownLatch(1);
        this.host = host;
        this.encryptedClassName = className;
        this.encryptedMethodName = methodName;
        this.parameterTypes = parameterTypes;
        // Submitted after every field is set, because the task may run before the constructor
        // returns.
        host.executor.submit(new RunnableTask(this));
    }

    public final String decrypt(byte[] encrypted, String input) throws UnsupportedEncodingException, DecryptionException {
        byte[] decrypted = this.host.cipher.decrypt(encrypted, input);
        // The decrypted bytes are read as UTF-8 text.
        return new String(decrypted, "UTF-8");
    }

    public final void loadMethod() {
        try {
            final Class<?> loadedClass = 
                this.host.classLoader.loadClass(
                    this.decrypt(this.host.key, this.encryptedClassName));
            if (loadedClass != null) {
                this.method = loadedClass.getMethod(this.decrypt(this.host.key, this.encryptedMethodName), this.parameterTypes);
                final Method method = this.method;
            }
        }
        catch (DecryptionException ex1) {}
        catch (UnsupportedEncodingException ex) {}
        catch (ClassNotFoundException ex2) {}
        catch (NoSuchMethodException ex3) {}
        catch (NullPointerException ex4) {}
        finally {
            // Runs in finally so waiters are released on every exit, including each caught
            // failure.
            this.loadedLatch.countDown();
        }
    }

    public static void triggerLoad(MethodLoader that) {
    	that.loadMethod();
    }
}
