package initialization;

/** Stand-in for the ads SDK's InitializationStatus. */
public interface InitStatus {
}
