package app.parcel;

/**
 * A source of the newer API for a repository (SourcePair: the executor and the service); the use
 * cases cast it to the pair they need.
 */
public interface ParcelSource {
}
