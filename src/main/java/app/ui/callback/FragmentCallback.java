package app.ui.callback;

/**
 * The host receives string-keyed events from its fragments, such as "InstaFragmentCompleted".
 */
public interface FragmentCallback {

    /**
     * Called when a fragment need to notify their parent about a situation
     */
	void onEvent(String message);

}
