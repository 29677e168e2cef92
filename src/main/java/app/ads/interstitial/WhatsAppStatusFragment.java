/*
 * Lists image and video items in a three-column grid, with null entries mixed into the list as ad
 * slots, and loads interstitial ads from either the Google or the Facebook ads SDK. onCreateView
 * inflates the data-binding layout and stores binding. onViewCreated then configures the shared
 * adapter, creates media directories, shows the progress bar and, when the status directory
 * exists, starts FileListLoader on a background thread. The two buttons both lead to onClick,
 * which restyles the pair, passes imageItems or videoItems to populateList to build displayItems
 * and push them into the adapter, and then calls setupGridLayout. The adapter comes from one lazy
 * instance, so every method that calls getAdapter works on the same object.
 */
package app.ads.interstitial;

import com.daldelin.socialvideo.download.utils.AdUtils;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import app.storage.MediaDirectories;
import app.ui.binding.WhatsappStatusBindingBase;
import app.ui.callback.FragmentCallback;
import app.ui.feedads.WhatsappAdapter;
import app.whatsapp.ui.model.VideoItem;
import app.util.CommonUtils;

import com.daldelin.socialvideo.download.R;
import com.daldelin.socialvideo.download.api.models.Admob;
import com.daldelin.socialvideo.download.api.models.AppData;
import com.daldelin.socialvideo.download.api.models.Facebook;
import com.daldelin.socialvideo.download.api.models.Placement;
import com.facebook.ads.InterstitialAd;
import com.google.android.material.button.MaterialButton;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Implements View.OnClickListener itself, so both buttons share one onClick, which tells them
 * apart by view ID.
 */
public final class WhatsAppStatusFragment extends BaseDownloadFragment implements View.OnClickListener 
{
	/**
	 * Set in onCreateView. Nearly every read goes through a null check that throws
	 * UninitializedPropertyAccessException, so touching it before onCreateView fails at once
	 * instead of returning null.
	 */
	public WhatsappStatusBindingBase binding;
    /**
     * Source list for the video button. onViewCreated empties it before the loader starts, and
     * onClick passes it to populateList.
     */
    public ArrayList<VideoItem> videoItems = new ArrayList<>();
    /**
     * Source list for the image button, emptied and used the same way as videoItems.
     */
    public ArrayList<VideoItem> imageItems = new ArrayList<>();
    /**
     * Built by populateList from one of the two source lists: the items in their order with null
     * entries inserted as ad slots. It is cleared at the start of every populateList call and then
     * copied into the adapter's own list.
     */
    public ArrayList<VideoItem> displayItems = new ArrayList<>();
    /**
     * Replaced by a new Dialog on each showAdLoadingDialog call.
     */
    public Dialog progressDialog;
    /**
     * Found inside progressDialog by R.id.circularProgressBar, and null when the inflated layout
     * has no such view.
     */
    public CircularProgressIndicator progressIndicator;
	
    /**
     * Interstitial type from the Google Mobile Ads SDK. The fully qualified name keeps it apart
     * from the imported Facebook InterstitialAd type used by facebookInterstitial.
     */
    public com.google.android.gms.ads.interstitial.InterstitialAd admobInterstitial;
    /**
     * Set by loadFacebookInterstitial to a newly built ad on each call, replacing any earlier one.
     */
    public InterstitialAd facebookInterstitial;
    /**
     * Bound to the main Looper, so anything posted through it runs on the UI thread, where views
     * may be changed.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Kotlin lazy: StatusAdapterProvider.INSTANCE builds the adapter on the first getValue call,
     * and every later call returns that same instance.
     */
    public final kotlin.Lazy adapterLazy = LazyKt.lazy(StatusAdapterProvider.INSTANCE);

	/** The system recreates the fragment through this one. */
	public WhatsAppStatusFragment() {
	}

	public WhatsAppStatusFragment(final FragmentCallback mFragmentCallback)
	{
	}

	/**
	 * Static accessor for the binding field. It returns the field when it is set. Otherwise
	 * Intrinsics throws UninitializedPropertyAccessException naming "binding", so the trailing
	 * throw null is never reached.
	 */
	public static final WhatsappStatusBindingBase getBinding(final WhatsAppStatusFragment fragment) {
        final WhatsappStatusBindingBase binding = fragment.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
	
	// inflates the status layout and returns its root view
	@Override
    public View onCreateView(
	final LayoutInflater inflater, final ViewGroup container, final Bundle bundle)
	{
        // Throws at once if the framework passes a null inflater, before any inflation is
        // attempted.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false, so the returned root is not added to container here; the fragment
        // framework adds it.
        final ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_whatsapp_status, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "DataBindingUtil.inflate(\u2026status, container, false)");
        // This must be assigned before onViewCreated runs, because it reads binding.progressBar
        // directly with no null check.
        this.binding = (WhatsappStatusBindingBase)binding;
        // Reads the field back through the same null guard used elsewhere. After the assignment
        // above it is always set, so the root view is returned.
        final WhatsappStatusBindingBase binding2 = this.binding;
        if (binding2 != null) {
            final View root = binding2.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            return root;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }


    // sets up the ad flag, the status list and the image/video buttons
    @Override
    public void onViewCreated(final View view, final Bundle bundle)
	{
        // Order matters here: the adapter flag is chosen, the adapter gets its owner and both
        // source lists are cleared before FileListLoader starts, so the loader begins with empty
        // lists and a configured adapter.
        Intrinsics.checkNotNullParameter(view, "view");
        // Each context lookup here falls back to requireActivity() or requireContext() when
        // mContext is null. This lets the fragment work before mContext is set.
        Activity activity = mContext;
        if (activity == null) {
            activity = this.requireActivity();
        }
		Intrinsics.checkNotNullExpressionValue(activity, "(mContext ?: requireActivity())");
		// The Application is what AdUtils.isAlternateAdsEnabled reads its setting from.
		Application application = activity.getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "(mContext ?: requireActivity()).application");
        // When this check passes, useAdmob takes CommonUtils.isAdmobSelected's result and
        // CommonUtils.setAdmobSelected is called with the opposite flag: false when ads are shown,
        // true when they are not. Otherwise useAdmob is CommonUtils.isAdmobSelected's result alone
        // and CommonUtils.setAdmobSelected is not called.
        if (AdUtils.isAlternateAdsEnabled(application))
		{
			AppCompatActivity hostActivity = mContext;
			if (CommonUtils.isAdmobSelected(hostActivity == null ? this.requireActivity() : hostActivity, "(mContext ?: requireActivity())", "(mContext ?: requireActivity()).application"))
			{
				// The adapter flag is set from the value just read, before setAdmobSelected writes
				// the opposite value. This view therefore uses the read value, and the written one
				// only matters on a later read.
				this.getAdapter().useAdmob = true;
				AppCompatActivity hostActivity2 = mContext;
				CommonUtils.setAdmobSelected(hostActivity2 == null ? this.requireActivity() : hostActivity2, "(mContext ?: requireActivity())", "(mContext ?: requireActivity()).application", false);
			}
			else
			{
				this.getAdapter().useAdmob = false;
				AppCompatActivity hostActivity2 = mContext;
				CommonUtils.setAdmobSelected(hostActivity2 == null ? this.requireActivity() : hostActivity2, "(mContext ?: requireActivity())", "(mContext ?: requireActivity()).application", true);
			}
		}
		else
		{
			final WhatsappAdapter adapter1 = this.getAdapter();
			AppCompatActivity hostActivity2 = mContext;
			// With alternate ads off, the stored flag is only read, so each new view gets the same
			// value until it is changed elsewhere.
			adapter1.useAdmob = CommonUtils.isAdmobSelected(hostActivity2 == null ? this.requireActivity() : hostActivity2, "(mContext ?: requireActivity())", "(mContext ?: requireActivity()).application");
		}
		// setProgressColor runs only on API 21 and above. Older devices keep the progress bar's
		// default colour.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			ProgressBar progressBar = binding.progressBar;
			Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
			Context context = mContext;
			if (context == null) {
				context = this.requireContext();
			}
			Intrinsics.checkNotNullExpressionValue((Object)context, "mContext ?: requireContext()");
			AdUtils.setProgressColor(progressBar, context, R.color.color_green);
		}
		Context context2 = mContext;
		if (context2 == null) {
			context2 = requireContext();
		}
		Intrinsics.checkNotNullExpressionValue(context2, "mContext ?: requireContext()");
		// Creates the media folders every time the view is created, before any loading starts.
		new MediaDirectories(context2).createDirectories();
		ProgressBar progressBar2 = binding.progressBar;
		Intrinsics.checkNotNullExpressionValue(progressBar2, "binding.progressBar");
		// The bar stays visible until something hides it. On the branch below where the directory
		// is missing, it is hidden at once.
		AdUtils.show(progressBar2);
		// Emptying both lists means that entries from an earlier view of this fragment do not
		// carry over into a new load.
		videoItems.clear();
		imageItems.clear();
		final WhatsappStatusBindingBase binding2 = binding;
		if (binding2 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		RecyclerView recyclerView = binding2.rvWhatsappStatus;
		Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvWhatsappStatus");
		// Attaches the shared adapter. No layout manager is set here; setupGridLayout, called from
		// onClick, supplies one.
		recyclerView.setAdapter(this.getAdapter());
		WhatsappAdapter adapter = this.getAdapter();
		// OwnerHolder wraps this fragment and is stored on the adapter, whose check names it
		// "actionListener". notifyDataSetChanged then rebinds any rows already present.
		OwnerHolder ownerHolder = new OwnerHolder(this);
		Objects.requireNonNull(adapter);
		Intrinsics.checkNotNullParameter((Object)ownerHolder, "actionListener");
		adapter.ownerHolder = ownerHolder;
		adapter.notifyDataSetChanged();
		// The loader runs only when the path from AdUtils.getStatusDirectory() exists. Otherwise no
		// loader starts, so the no-data text and the progress bar are handled here instead.
		if (AdUtils.getStatusDirectory().exists()) {
			final FileListLoader fileListLoader = new FileListLoader(this);
			// FileListLoader receives this fragment and runs on a plain new Thread, so its work
			// does not run on the UI thread.
			new Thread(fileListLoader).start();
		}
		else {
			WhatsappStatusBindingBase binding3 = binding;
			if (binding3 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			TextView textView = binding3.tvNoDataFound;
			Intrinsics.checkNotNullExpressionValue(textView, "binding.tvNoDataFound");
			AdUtils.show(textView);
			WhatsappStatusBindingBase binding4 = binding;
			if (binding4 == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			ProgressBar progressBar3 = binding4.progressBar;
			Intrinsics.checkNotNullExpressionValue(progressBar3, "binding.progressBar");
			AdUtils.hide(progressBar3);
		}
		WhatsappStatusBindingBase binding5 = binding;
		if (binding5 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		// Both buttons route to this fragment's onClick, which decides by view ID which list to
		// show.
		binding5.btnImage.setOnClickListener((View.OnClickListener)this);
		WhatsappStatusBindingBase binding6 = binding;
		if (binding6 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		binding6.btnVideo.setOnClickListener((View.OnClickListener)this);
    }

    
    /**
     * Builds a three-span GridLayoutManager whose GridSpanSizeLookup receives this fragment, and
     * installs it on the RecyclerView. A new manager replaces the old one on each call, and
     * onClick makes that call after every populateList.
     */
    public final void setupGridLayout() {
        Context context = mContext;
        if (context == null) {
            context = this.requireContext();
        }
        // The 3 is the span count: each row of the grid holds three spans.
        final GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        layoutManager.setSpanSizeLookup(new GridSpanSizeLookup(this));
        final WhatsappStatusBindingBase binding = this.binding;
        if (binding != null) {
            final RecyclerView rvWhatsappStatus = binding.rvWhatsappStatus;
            Intrinsics.checkNotNullExpressionValue(rvWhatsappStatus, "binding.rvWhatsappStatus");
            rvWhatsappStatus.setLayoutManager(layoutManager);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
    
    /**
     * Creates a new Facebook interstitial and starts loading it, with InterstitialListener, which
     * receives this fragment, attached for load events. The placement ID is read through AppData,
     * then PLACEMENT, then Facebook, and it is null when any link in that chain is null.
     */
    public final void loadFacebookInterstitial() {
        final Activity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        final Application application = activity.getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "requireActivity().application");
        final AppData appData = AdUtils.getAppData(application);
        final Placement placement = (appData != null) ? appData.getPLACEMENT() : null;
        final Facebook facebook = (placement != null) ? placement.getFacebook() : null;
        Context context = mContext;
        if (context == null) {
            context = this.requireContext();
        }
        // The context falls back to requireContext() when mContext is null. requireContext throws
        // if the fragment is not attached.
        final InterstitialAd facebookInterstitial = new InterstitialAd(context, (facebook != null) ? facebook.getInterstitial() : null);
        this.facebookInterstitial = facebookInterstitial;
        final InterstitialListener interstitialListener = new InterstitialListener(this);
        final InterstitialAd facebookInterstitial2 = this.facebookInterstitial;
        if (facebookInterstitial2 != null) {
            final InterstitialAd interstitialAd = facebookInterstitial2;
            final InterstitialAd.InterstitialAdLoadConfigBuilder adLoadConfigBuilder = interstitialAd.buildLoadAdConfig();
            InterstitialAd.InterstitialLoadAdConfig adLoadConfig = null;
            // The labelled block sets adLoadConfig to the built config only when both the builder
            // and withAdListener return non-null; in every other case it stays null. loadAd then
            // receives whichever of the two results.
            Label_0170: {
                if (adLoadConfigBuilder != null) {
                    final InterstitialAd.InterstitialAdLoadConfigBuilder withAdListener = adLoadConfigBuilder.withAdListener(interstitialListener);
                    if (withAdListener != null) {
                        adLoadConfig = withAdListener.build();
                        break Label_0170;
                    }
                }
                adLoadConfig = null;
            }
            interstitialAd.loadAd(adLoadConfig);
        }
    }
    
    /**
     * Requests an AdMob interstitial with a default AdRequest. The load starts only when AppData,
     * its placement, its Admob entry and that entry's interstitial ID are all non-null. Otherwise
     * the method returns without loading or reporting anything.
     */
    public final void loadAdmobInterstitial() {
        final Activity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
		final Application application = activity.getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "requireActivity().application");
        final AppData appData = AdUtils.getAppData(application);
        final Placement placement = (appData != null) ? appData.getPLACEMENT() : null;
        final Admob admob = (placement != null) ? placement.getAdmob() : null;
        final com.google.android.gms.ads.AdRequest.Builder adRequestBuilder = new com.google.android.gms.ads.AdRequest.Builder();
        // The same request object is later passed both to load and to InterstitialLoadCallback.
        final com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest(adRequestBuilder);
        if (admob != null) {
            final String interstitial = admob.getInterstitial();
            if (interstitial != null) {
				Context context = mContext;
				if (context == null) {
					context = this.requireContext();
				}
				// InterstitialAd.load works asynchronously. Its outcome arrives in
				// InterstitialLoadCallback, which receives this fragment and the request, after
				// this method has returned.
				com.google.android.gms.ads.interstitial.InterstitialAd.load(context, interstitial, adRequest, new InterstitialLoadCallback(this, adRequest));
			}
        }
    }

    
    // copies the items into the shown list, with null entries as ad slots
    public final void populateList(final ArrayList<VideoItem> arrayList) {
			
		// Empties displayItems first, so each call rebuilds it from scratch. When arrayList is
		// empty nothing more happens and the adapter is not touched, so it keeps its previous
		// items; onClick hides the RecyclerView in that case.
		displayItems.clear();
        if (arrayList.size() != 0) {
            // With one or two items, all of them are added and then a single null slot goes at the
            // end: for example, [a, b] becomes [a, b, null].
            if (arrayList.size() <= 2) {
                displayItems.addAll(arrayList);
                final ArrayList<VideoItem> displayItems = this.displayItems;
                displayItems.add(displayItems.size(), null);
            }
            else {
                // Worked cases: three items give [a, b, c, null], because k % 2 == 0 at k = 2.
                // Four to six items get one slot after the last item; five give [a, b, c, d, e,
                // null]. Seven or more get a slot after the 6th item and then one after every six
                // more, so fifteen items get slots after items 6 and 12 and none at the end.
                final int size = arrayList.size();
				int k = 0;
                int count = 0;
                while (k < size) {
                    this.displayItems.add(arrayList.get(k));
                    if (k != 0) {
                        // arrayList.size() is fixed for the whole loop. A three-item list is the
                        // only case that reaches the k % 2 test below.
                        if (arrayList.size() >= 4) {
                            // count tracks the items added since the last slot. It is reset to 0 and
                            // then incremented below, so the next slot lands six items later.
                            if (count % 6 == 0) {
                                count = 0;
                                this.displayItems.add((VideoItem)null);
                            }
                            else if (this.displayItems.size() == 6) {
                                this.displayItems.add((VideoItem)null);
                                count = 0;
                            }
                            else if (arrayList.size() <= 6 && k == arrayList.size() - 1) {
                                this.displayItems.add((VideoItem)null);
                            }
                        }
                        else if (k % 2 == 0) {
                            this.displayItems.add((VideoItem)null);
                        }
                    }
                    else if (arrayList.size() < 2) {
                        this.displayItems.addAll(arrayList);
                        final ArrayList<VideoItem> displayItems2 = this.displayItems;
                        displayItems2.add(displayItems2.size(), null);
                    }
                    // count is incremented for k == 0 as well, so it matches the number of items added
                    // so far.
                    ++count;
                    ++k;
                }
            }
            // The adapter's own list is cleared and refilled from displayItems, null entries
            // included, and then a full redraw is requested.
            final WhatsappAdapter adapter = this.getAdapter();
            final ArrayList<VideoItem> displayItems3 = this.displayItems;
            Objects.requireNonNull(adapter);
            Intrinsics.checkNotNullParameter((Object)displayItems3, "videoList");
            adapter.items.clear();
            adapter.items.addAll(displayItems3);
            adapter.notifyDataSetChanged();
        }
    }
	
	/**
	 * Opens a fresh dialog that cannot be cancelled, with its circular indicator reset to 0 out of
	 * 100, then starts AdCountdownTimer with this fragment, 2000L and 10L. Because
	 * setCancelable(false) blocks the back button, the dialog stays up until code dismisses it.
	 */
	public final void showAdLoadingDialog() {
        Context context = mContext;
        if (context == null) {
            context = this.requireContext();
        }
        (this.progressDialog = new Dialog(context)).setContentView(R.layout.dialog_ad_loading);
        final Dialog progressDialog = this.progressDialog;
        CircularProgressIndicator progressIndicator;
        if (progressDialog != null) {
            progressIndicator = (CircularProgressIndicator)progressDialog.findViewById(R.id.circularProgressBar);
        }
        else {
            progressIndicator = null;
        }
        this.progressIndicator = progressIndicator;
        if (progressIndicator != null) {
            progressIndicator.setProgress(0.0, 100.0);
        }
        final Dialog progressDialog2 = this.progressDialog;
        if (progressDialog2 != null) {
            progressDialog2.setCancelable(false);
        }
        final Dialog progressDialog3 = this.progressDialog;
        if (progressDialog3 != null) {
            progressDialog3.show();
        }
        new AdCountdownTimer(this, 2000L, 10L).start();
    }

    
    /**
     * Every caller in this class gets the same adapter from adapterLazy. The useAdmob flag and the
     * ownerHolder set in onViewCreated are therefore on the same instance that populateList later
     * fills.
     */
    public final WhatsappAdapter getAdapter() {
        return (WhatsappAdapter)this.adapterLazy.getValue();
    }

    /**
     * Handles both buttons. It restyles the pair so that the clicked one is filled and the other
     * is outlined, rebuilds the grid from the matching list, and switches between the no-data text
     * and the RecyclerView.
     */
    @Override
    public void onClick(final View view) {
        // A null view gives a null viewId, so the click is ignored. IDs other than the two buttons
        // also pass through with no effect.
        final Integer viewId = (view != null) ? view.getId() : null;
        if (viewId != null && viewId == R.id.btnImage) {
            final WhatsappStatusBindingBase binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Image branch: the image button is filled green with white text, and the video button
            // becomes a green outline of stroke width 4 with black text.
            final MaterialButton btnImage = binding.btnImage;
            Context hostActivity;
            if ((hostActivity = this.mContext) == null) {
                hostActivity = this.requireContext();
            }
            btnImage.setBackgroundColor(ContextCompat.getColor(hostActivity, R.color.color_green));
            final WhatsappStatusBindingBase binding2 = this.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            final Button btnImage2 = binding2.btnImage;
            Context hostActivity2;
            if ((hostActivity2 = this.mContext) == null) {
                hostActivity2 = this.requireContext();
            }
            btnImage2.setTextColor(ContextCompat.getColor(hostActivity2, R.color.white));
            final WhatsappStatusBindingBase binding3 = this.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            final MaterialButton btnVideo = binding3.btnVideo;
            Intrinsics.checkNotNullExpressionValue(btnVideo, "binding.btnVideo");
            Context hostActivity3;
            if ((hostActivity3 = this.mContext) == null) {
                hostActivity3 = this.requireContext();
            }
            btnVideo.setStrokeColor(ContextCompat.getColorStateList(hostActivity3, R.color.color_green));
            final WhatsappStatusBindingBase binding4 = this.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            final MaterialButton btnVideo2 = binding4.btnVideo;
            Intrinsics.checkNotNullExpressionValue(btnVideo2, "binding.btnVideo");
            btnVideo2.setStrokeWidth(4);
            final WhatsappStatusBindingBase binding5 = this.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            final Button btnVideo3 = binding5.btnVideo;
            Context hostActivity4;
            if ((hostActivity4 = this.mContext) == null) {
                hostActivity4 = this.requireContext();
            }
            btnVideo3.setTextColor(ContextCompat.getColor(hostActivity4, R.color.black));
            // On API 21 and above, the outlined button's background is also tinted white. Below
            // that, only its stroke and text colour change.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				
                final WhatsappStatusBindingBase binding6 = this.binding;
                if (binding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                final Button btnVideo4 = binding6.btnVideo;
                Intrinsics.checkNotNullExpressionValue(btnVideo4, "binding.btnVideo");
                final Drawable background = btnVideo4.getBackground();
                Context hostActivity5;
                if ((hostActivity5 = this.mContext) == null) {
                    hostActivity5 = this.requireContext();
                }
                background.setTint(ContextCompat.getColor(hostActivity5, R.color.white));
            }
            // populateList runs before setupGridLayout, so the new grid manager and its span
            // lookup are installed after the adapter already holds the rebuilt displayItems.
            this.populateList(this.imageItems);
            this.setupGridLayout();
            // The check reads imageItems, not displayItems. With no images, the text is set to
            // image_not_available and the RecyclerView is hidden, which also hides the earlier
            // adapter contents that populateList leaves in place when the list is empty.
            if (this.imageItems.size() > 0) {
                final WhatsappStatusBindingBase binding7 = this.binding;
                if (binding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                final TextView tvNoDataFound = binding7.tvNoDataFound;
                Intrinsics.checkNotNullExpressionValue(tvNoDataFound, "binding.tvNoDataFound");
                AdUtils.hide(tvNoDataFound);
                final WhatsappStatusBindingBase binding8 = this.binding;
                if (binding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                final RecyclerView rvWhatsappStatus = binding8.rvWhatsappStatus;
                Intrinsics.checkNotNullExpressionValue(rvWhatsappStatus, "binding.rvWhatsappStatus");
                AdUtils.show(rvWhatsappStatus);
            }
            else {
                final WhatsappStatusBindingBase binding9 = this.binding;
                if (binding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                final TextView tvNoDataFound2 = binding9.tvNoDataFound;
                Intrinsics.checkNotNullExpressionValue(tvNoDataFound2, "binding.tvNoDataFound");
                AdUtils.show(tvNoDataFound2);
                final WhatsappStatusBindingBase binding10 = this.binding;
                if (binding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                final TextView tvNoDataFound3 = binding10.tvNoDataFound;
                Intrinsics.checkNotNullExpressionValue(tvNoDataFound3, "binding.tvNoDataFound");
                tvNoDataFound3.setText((CharSequence)this.getString(R.string.image_not_available));
                final WhatsappStatusBindingBase binding11 = this.binding;
                if (binding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                final RecyclerView rvWhatsappStatus2 = binding11.rvWhatsappStatus;
                Intrinsics.checkNotNullExpressionValue(rvWhatsappStatus2, "binding.rvWhatsappStatus");
                AdUtils.hide(rvWhatsappStatus2);
            }
        }
        else if (viewId != null && viewId == R.id.btnVideo) {
            final WhatsappStatusBindingBase binding12 = this.binding;
            if (binding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            final MaterialButton btnVideo5 = binding12.btnVideo;
            Context hostActivity6;
            if ((hostActivity6 = this.mContext) == null) {
                hostActivity6 = this.requireContext();
            }
            btnVideo5.setBackgroundColor(ContextCompat.getColor(hostActivity6, R.color.color_green));
            final WhatsappStatusBindingBase binding13 = this.binding;
            if (binding13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            final Button btnVideo6 = binding13.btnVideo;
            Context hostActivity7;
            if ((hostActivity7 = this.mContext) == null) {
                hostActivity7 = this.requireContext();
            }
            btnVideo6.setTextColor(ContextCompat.getColor(hostActivity7, R.color.white));
            final WhatsappStatusBindingBase binding14 = this.binding;
            if (binding14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            final MaterialButton btnImage3 = binding14.btnImage;
            Intrinsics.checkNotNullExpressionValue(btnImage3, "binding.btnImage");
            Context hostActivity8;
            if ((hostActivity8 = this.mContext) == null) {
                hostActivity8 = this.requireContext();
            }
            btnImage3.setStrokeColor(ContextCompat.getColorStateList(hostActivity8, R.color.color_green));
            final WhatsappStatusBindingBase binding15 = this.binding;
            if (binding15 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            final MaterialButton btnImage4 = binding15.btnImage;
            Intrinsics.checkNotNullExpressionValue(btnImage4, "binding.btnImage");
            btnImage4.setStrokeWidth(4);
            final WhatsappStatusBindingBase binding16 = this.binding;
            if (binding16 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            final Button btnImage5 = binding16.btnImage;
            Context hostActivity9;
            if ((hostActivity9 = this.mContext) == null) {
                hostActivity9 = this.requireContext();
            }
            btnImage5.setTextColor(ContextCompat.getColor(hostActivity9, R.color.black));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				
                final WhatsappStatusBindingBase binding17 = this.binding;
                if (binding17 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                final Button btnImage6 = binding17.btnImage;
                Intrinsics.checkNotNullExpressionValue(btnImage6, "binding.btnImage");
                final Drawable background2 = btnImage6.getBackground();
                Context hostActivity10;
                if ((hostActivity10 = this.mContext) == null) {
                    hostActivity10 = this.requireContext();
                }
                background2.setTint(ContextCompat.getColor(hostActivity10, R.color.white));
            }
            this.populateList(this.videoItems);
            this.setupGridLayout();
            // Same empty check as the image branch, written as size() <= 0 with its two branches
            // in the opposite order; the text here is video_not_available.
            if (this.videoItems.size() <= 0) {
                final WhatsappStatusBindingBase binding18 = this.binding;
                if (binding18 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                final TextView tvNoDataFound4 = binding18.tvNoDataFound;
                Intrinsics.checkNotNullExpressionValue(tvNoDataFound4, "binding.tvNoDataFound");
                AdUtils.show(tvNoDataFound4);
                final WhatsappStatusBindingBase binding19 = this.binding;
                if (binding19 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                final TextView tvNoDataFound5 = binding19.tvNoDataFound;
                Intrinsics.checkNotNullExpressionValue(tvNoDataFound5, "binding.tvNoDataFound");
                tvNoDataFound5.setText((CharSequence)this.getString(R.string.video_not_available));
                final WhatsappStatusBindingBase binding20 = this.binding;
                if (binding20 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                final RecyclerView rvWhatsappStatus3 = binding20.rvWhatsappStatus;
                Intrinsics.checkNotNullExpressionValue(rvWhatsappStatus3, "binding.rvWhatsappStatus");
                AdUtils.hide(rvWhatsappStatus3);
            }
            else {
                final WhatsappStatusBindingBase binding21 = this.binding;
                if (binding21 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                final TextView tvNoDataFound6 = binding21.tvNoDataFound;
                Intrinsics.checkNotNullExpressionValue(tvNoDataFound6, "binding.tvNoDataFound");
                AdUtils.hide(tvNoDataFound6);
                final WhatsappStatusBindingBase binding22 = this.binding;
                if (binding22 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                final RecyclerView rvWhatsappStatus4 = binding22.rvWhatsappStatus;
                Intrinsics.checkNotNullExpressionValue(rvWhatsappStatus4, "binding.rvWhatsappStatus");
                AdUtils.show(rvWhatsappStatus4);
            }
        }
    }
}
