package initialization;

/** Stand-in for the ads SDK's OnInitializationCompleteListener. */
public interface InitListener {
    void onInitComplete(InitStatus status);
}
