/*
 * Factory that builds a new RequestBuilder from a param source, a scheduler and a string, reading
 * all three providers on each call.
 */
package app.ads2;

public final class StringBundleFactory implements Factory {
	public final Provider4<ParamSource> paramSourceProvider;
	public final Provider4<Scheduler> schedulerProvider;
	public final Provider4<String> stringProvider;

	public StringBundleFactory(Provider4<ParamSource> paramSourceProvider, Provider4<Scheduler> schedulerProvider, Provider4<String> stringProvider) {
		this.paramSourceProvider = paramSourceProvider;
		this.schedulerProvider = schedulerProvider;
		this.stringProvider = stringProvider;
	}

	@Override
	public Object get() {
		ParamSource paramSource = this.paramSourceProvider.get();
		Scheduler scheduler = this.schedulerProvider.get();
		String string = this.stringProvider.get();
		return new RequestBuilder(paramSource, scheduler, string);
	}
}
