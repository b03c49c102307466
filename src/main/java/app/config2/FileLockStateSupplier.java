/*
 * Supplier of FileLockCheck with a static shared instance: it wraps a FileLockStateFlag in a
 * CachingSupplier, memoizes that through ServiceLocator.Logger2, and get casts the result.
 */
package app.config2;

public final class FileLockStateSupplier implements Supplier<FileLockCheck> {
	public final Supplier<FileLockCheck> supplier;
	
	public static FileLockStateSupplier instance = new FileLockStateSupplier();
	
	@Override
	public final FileLockCheck get() {
		return (FileLockCheck) supplier.get();
	}
	
	public FileLockStateSupplier() {
		FileLockStateFlag flag = new FileLockStateFlag();
		CachingSupplier cachingSupplier = new CachingSupplier<>(flag);
		supplier = ServiceLocator.Logger2.memoize(cachingSupplier);

	}

}
