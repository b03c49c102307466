/*
 * Mediation callback that writes its stored request builder, key, value and name into a
 * MediationResult.Builder. onResult merges the request builder and stores it back, then sets the
 * key and value on the values builder and stores that back. It then sets the name on the result
 * itself.
 */
package app.ads2;

public final class KeyValueApplier implements MediationCallback {
	public final RequestProto.RequestBuilder requestBuilder;
	public final String key;
	public final ClientMessage value;
	public final String name;

	public KeyValueApplier(RequestProto.RequestBuilder requestBuilder, String key, ClientMessage value, String name) {
		this.requestBuilder = requestBuilder;
		this.key = key;
		this.value = value;
		
		this.name = name;
	}

	@Override
	public final void onResult(MediationResult.Builder mediationResult) {
		// first apply the builder
		RequestProto.RequestBuilder request = requestBuilder;
		// The nested request builder is taken from the result, changed in place and then written
		// back with setRequestBuilder.
		RequestProto.Builder ab = mediationResult.getRequestBuilder().getBuilder();
		// A built builder copies its instance before it is changed.
		if (ab.isBuilt) {
			ab.copyOnWriteInternal();
			ab.isBuilt = false;
		}
		// The merge writes into the nested builder's instance, after the copy check above.
		RequestProto.applyBuilder(ab.instance, request);
		mediationResult.setRequestBuilder(ab);

		/// append values to builder
		KeyValueProto.Builder vb = mediationResult.instance.getValues().getBuilder();
		if (vb.isBuilt) {
			vb.copyOnWriteInternal();
			vb.isBuilt = false;
		}
		KeyValueProto.setKey(vb.instance, key);
		// The built check is repeated before each write to the values builder, so the value write
		// follows the same copy rule as the key write.
		if (vb.isBuilt) {
			vb.copyOnWriteInternal();
			vb.isBuilt = false;
		}
		KeyValueProto.setValue(vb.instance, value);
		mediationResult.setValueBuilder(vb);


		// append name
		if (mediationResult.isBuilt) {
			mediationResult.copyOnWriteInternal();
			mediationResult.isBuilt = false;
		}
		MediationResult.setName(mediationResult.instance, name);
	}

}
