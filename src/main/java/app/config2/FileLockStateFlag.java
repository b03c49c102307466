/*
 * Exposes the boolean flag measurement.upload.file_lock_state_check, default false, through the
 * FileLockCheck interface by reading the flag's current value on each call.
 */
package app.config2;

public final class FileLockStateFlag implements FileLockCheck {

	 public static final FlagBase<Boolean> flag = FlagBase.createBoolean(new FlagConfig(FlagSource.forName("com.google.android.gms.measurement")), 
		        "measurement.upload.file_lock_state_check", false);
	
	@Override
	public final boolean fileLockStateCheck() {
		return FileLockStateFlag.flag.get().booleanValue();
	}

}
