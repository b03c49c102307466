/*
 * On a mediation result, stamps the request's ad unit ID into the session data and writes the
 * updated response back to the result.
 */
package app.ads2;

public final class ResponseUpdater implements MediationCallback {
    public final AdRequest config;

    public ResponseUpdater(AdRequest adRequest) {
        this.config = adRequest;
    }

    @Override
    public final void onResult(MediationResult mediationResult) {
        AdRequest adRequest = this.config;
        Response.Builder responseBuilder = mediationResult.getSession().getResponse();
        SessionData.Builder builder = (SessionData.Builder) mediationResult.getSession().getSessionData().getBuilder();
        String adUnitId = adRequest.responseInfo.adUnit.id;
        // A builder already marked built is copied before editing, so the previously built message
        // keeps its values.
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        SessionData.setId((SessionData) builder.instance, adUnitId);
        // The same copy step guards the response builder before its session is replaced.
        if (responseBuilder.isBuilt) {
            responseBuilder.copyOnWrite();
            responseBuilder.isBuilt = false;
        }
        // Session data is built after the ID is set, so the response holds the stamped copy.
        Response.setSession(responseBuilder.instance, (SessionData) builder.build());
        mediationResult.setResponse(responseBuilder);
    }
}
