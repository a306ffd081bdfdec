package app.credits;

/** Marker type of AdSlot.scope; nothing sets it. */
public final class AdScope {
}
