package app.ads2;

/** Maps AdRequestInfoParcel to an AdRequestHolder and stores it on the owner. */
public final class ChannelMapper implements Transform {

  public final AdRequestOwner owner;

  public ChannelMapper(AdRequestOwner owner) {
    this.owner = owner;
  }

  @Override
  public final Object apply(Object input) {
    AdRequestInfoParcel requestInfo = (AdRequestInfoParcel) input;

    // Overwrites any earlier holder on the owner; the version is wrapped, and the third field is
    // left null.
    owner.holder =
        new AdRequestHolder(
            requestInfo,
            new StringWrapper2(requestInfo.version),
            null);

    return owner.holder;
  }
}
