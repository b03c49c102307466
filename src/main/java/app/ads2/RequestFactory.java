/*
 * Factory that builds a request object from a context, SDK version and params holder.
 */
package app.ads2;

import android.content.Context;

public final class RequestFactory implements Factory {
	public final Provider4<Context> contextProvider;
	public final Provider4<SdkVersion> configProvider;
	public final Provider4<ParamsHolder> signalsProvider;

	public RequestFactory(Provider4<Context> contextProvider, Provider4<SdkVersion> configProvider, Provider4<ParamsHolder> signalsProvider) {
		this.contextProvider = contextProvider;
		this.configProvider = configProvider;
		this.signalsProvider = signalsProvider;
	}

	@Override
	public Object get() {
		// All three providers are read on every call, so each call gives a new RequestImpl.
		Context context = this.contextProvider.get();
		SdkVersion config = this.configProvider.get();
		ParamsHolder signals = this.signalsProvider.get();
		RequestImpl request = new RequestImpl(context, config, signals);
		// The null check is given the non-nullable provider message.
		Services.Logger2.checkNotNull(request, "Cannot return null from a non-@Nullable @Provides method");
		// The cast to Function requires RequestImpl to implement it; otherwise it fails with
		// ClassCastException.
		return (Function) request;
	}


}
