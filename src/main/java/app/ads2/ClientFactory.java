/*
 * Provides a ClientSession set up with request settings and a version-info message. Each get()
 * builds a VersionInfoProto from the SdkVersion's host version, client version and client type. It
 * then passes that message, along with the request builder, address and project name, to the new
 * session in a single configure call.
 */
package app.ads2;

import android.content.Context;

public final class ClientFactory implements Factory {
  public final Provider<Context> contextProvider;
  public final Provider<String> cmsAddressProvider;
  public final Provider<SdkVersion> sdkVersionProvider;
  public final Provider<ClientRequest.RequestBuilder> cmsRequestBuilderProvider;
  public final Provider<String> cmsProjectNameProvider;

  public ClientFactory(
      Provider<Context> contextProvider,
      Provider<String> cmsAddressProvider,
      Provider<SdkVersion> sdkVersionProvider,
      Provider<ClientRequest.RequestBuilder> cmsRequestBuilderProvider,
      Provider<String> cmsProjectNameProvider) {
    this.contextProvider = contextProvider;
    this.cmsAddressProvider = cmsAddressProvider;
    this.sdkVersionProvider = sdkVersionProvider;
    this.cmsRequestBuilderProvider = cmsRequestBuilderProvider;
    this.cmsProjectNameProvider = cmsProjectNameProvider;
  }

  @Override
  public Object get() {
    // Every get() reads all five providers and builds a new ClientSession with its own
    // ClientKeys.
    Context context = contextProvider.get();
    String cmsAddress = cmsAddressProvider.get();
    SdkVersion sdkVersion = sdkVersionProvider.get();
    ClientRequest.RequestBuilder cmsRequestBuilder = cmsRequestBuilderProvider.get();
    String cmsProjectName = cmsProjectNameProvider.get();
    // The session gets its keys from the Context now and its settings only in configure() below.
    ClientSession session = new ClientSession(new ClientKeys(context));
    // Starts from the default message, so any field that is not set below keeps its default value.
    VersionInfoProto.Builder versionBuilder =
        (VersionInfoProto.Builder) VersionInfoProto.defaultInstance.toBuilder();
    // A builder that was already built copies its message before each change.
    int hostVersion = sdkVersion.hostVersion;
    // isBuilt is cleared after the copy, so only the first setter that follows a build() pays for
    // copying.
    if (versionBuilder.isBuilt) {
      versionBuilder.copyOnWrite();
      versionBuilder.isBuilt = false;
    }
    VersionInfoProto.setHostVersion((VersionInfoProto) versionBuilder.instance, hostVersion);
    int clientVersion = sdkVersion.clientVersion;
    if (versionBuilder.isBuilt) {
      versionBuilder.copyOnWrite();
      versionBuilder.isBuilt = false;
    }
    VersionInfoProto.setClientVersion((VersionInfoProto) versionBuilder.instance, clientVersion);
    // The client type is 0 when isClient is true and 2 otherwise. A non-client SdkVersion
    // therefore sends 2.
    int clientType = sdkVersion.isClient ? 0 : 2;
    if (versionBuilder.isBuilt) {
      versionBuilder.copyOnWrite();
      versionBuilder.isBuilt = false;
    }
    VersionInfoProto.setClientType((VersionInfoProto) versionBuilder.instance, clientType);
    VersionInfoProto versionInfo = (VersionInfoProto) versionBuilder.build();
    // The SessionParams argument order is request builder, address, version info, then project
    // name.
    session.configure(new SessionParams(cmsRequestBuilder, cmsAddress, versionInfo, cmsProjectName));
    Logger.checkNotNull(session, "Cannot return null from a non-@Nullable @Provides method");
    return session;
  }

  /**
   * Static alternative to the constructor that takes the providers in the same order.
   */
  public static ClientFactory create(
      Provider<Context> contextProvider,
      Provider<String> cmsAddressProvider,
      Provider<SdkVersion> sdkVersionProvider,
      Provider<ClientRequest.RequestBuilder> cmsRequestBuilderProvider,
      Provider<String> cmsProjectNameProvider) {
    return new ClientFactory(
        contextProvider, cmsAddressProvider, sdkVersionProvider, cmsRequestBuilderProvider, cmsProjectNameProvider);
  }

}
