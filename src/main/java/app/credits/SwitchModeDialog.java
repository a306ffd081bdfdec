/*
 * Full-screen, frameless dialog that lets the user choose between a basic and an advanced mode.
 * onCreateView inflates the layout, checks that every expected child exists and builds the
 * binding. onViewCreated then reads the stored mode to preselect one switch, and attaches click
 * listeners to the blank area, the close button and both mode rows. The binding lives only between
 * onCreateView and onDestroyView, and onStart stretches the window once the dialog exists. A
 * callback passed to the constructor is kept in onDismiss; it is null when the fragment manager
 * recreates the dialog through the no-argument constructor.
 */
package app.credits;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.tools.auto.recover.deleted.messages.R;

import binding.DialogSwitchModeBinding;

import kotlin.jvm.functions.Function0;

import listeners.IndexedClickListener;

import prefs.AppPreferences;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import shared.SharedViewModel;

import kotlin.Unit;

import androidx.viewbinding.ViewBindings;

public final class SwitchModeDialog extends DialogFragment {
    /**
     * Set in onCreateView and cleared in onDestroyView; any use outside that span fails the
     * checkNotNull calls.
     */
    public DialogSwitchModeBinding binding;
    /**
     * Fallback when no mode has been stored; any value other than 1, this one included, preselects
     * the basic switch.
     */
    public static final int DEFAULT_MODE = 0;
    public final Function0<Unit> onDismiss;

    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // attachToRoot is false because the fragment adds the returned view to its container
        // itself.
        View view = inflater.inflate(R.layout.dialog_switch_mode, container, false);
        // Every required child must be present; missingId holds the one checked last
        int missingId = R.id.advance_layout;
        ConstraintLayout advanceLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.advance_layout);
        if (advanceLayout != null) {
            missingId = R.id.basic_layout;
            ConstraintLayout basicLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.basic_layout);
            if (basicLayout != null) {
                missingId = R.id.btn_close;
                AppCompatImageView btnClose = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.btn_close);
                if (btnClose != null) {
                    missingId = R.id.btn_switch_advance;
                    AppCompatImageView btnSwitchAdvance = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.btn_switch_advance);
                    if (btnSwitchAdvance != null) {
                        missingId = R.id.btn_switch_basic;
                        AppCompatImageView btnSwitchBasic = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.btn_switch_basic);
                        if (btnSwitchBasic != null) {
                            missingId = R.id.dialog_blank_view;
                            View dialogBlankView = ViewBindings.findChildViewById(view, R.id.dialog_blank_view);
                            if (dialogBlankView != null) {
                                // The two guidelines, the two mode icons and the search engine
                                // layout are only checked for presence; the binding keeps none of
                                // them.
                                missingId = R.id.guide_advance;
                                if ((Guideline) ViewBindings.findChildViewById(view, R.id.guide_advance) != null) {
                                    missingId = R.id.guide_basic;
                                    if ((Guideline) ViewBindings.findChildViewById(view, R.id.guide_basic) != null) {
                                        missingId = R.id.iv_mode_advance;
                                        if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_mode_advance) != null) {
                                            missingId = R.id.iv_mode_basic;
                                            if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_mode_basic) != null) {
                                                // The cast requires the layout's root to be a
                                                // ConstraintLayout; otherwise a ClassCastException
                                                // is thrown before the last lookup.
                                                ConstraintLayout rootView = (ConstraintLayout) view;
                                                missingId = R.id.search_engine_layout;
                                                if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.search_engine_layout) != null) {
                                                    binding = new DialogSwitchModeBinding(rootView, advanceLayout, basicLayout,
                                                            btnClose, btnSwitchAdvance, btnSwitchBasic, dialogBlankView);
                                                    // getDialog and its window can each be null, so both
                                                    // are checked before the background is changed.
                                                    Dialog d = getDialog();
                                                    if (d != null && d.getWindow() != null) {
                                                        // Colour 0 is fully transparent, so only the
                                                        // layout's own drawing shows around the content.
                                                        d.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                                                    }
                                                    Intrinsics.checkNotNull(binding);
                                                    ConstraintLayout root = binding.rootView;
                                                    Intrinsics.checkExpressionValueIsNotNull(root, "binding.root");
                                                    return root;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed, and missingId then names the first absent view. For
        // example, a layout lacking btn_close reports btn_close even if later views are also
        // missing.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Intrinsics.checkNotNull(binding);
        // The blank area and the close button get listeners with different indices, 1 and 0, each
        // holding this dialog.
        binding.dialogBlankView.setOnClickListener(new IndexedClickListener(1, this));
        binding.btnClose.setOnClickListener(new CloseClickListener(0, this));

        // Mode 1 selects the advanced switch. Anything else, including the default 0 or an
        // unexpected 2, selects basic, so exactly one switch ends up selected.
        int currentMode = AppPreferences.getInstance().getInt(
                "key_mode_current", DEFAULT_MODE);
        if (currentMode == 1) {
            binding.btnSwitchAdvance.setSelected(true);
            binding.btnSwitchBasic.setSelected(false);
        } else {
            binding.btnSwitchAdvance.setSelected(false);
            binding.btnSwitchBasic.setSelected(true);
        }
        // Both row listeners receive the mode read above; a later change to the stored preference
        // is not seen until the view is recreated.
        binding.advanceLayout.setOnClickListener(new AdvanceLayoutClickListener(currentMode, this));
        binding.basicLayout.setOnClickListener(new BasicLayoutClickListener(currentMode, this));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the reference so the destroyed view hierarchy is not kept alive while the fragment
        // instance persists.
        binding = null;
    }

    /** For the fragment manager's re-creation (rotation); the page then does not reload on a pick. */
    public SwitchModeDialog() {
        this(null);
    }

    public SwitchModeDialog(Function0<Unit> onDismiss) {
        this.onDismiss = onDismiss;

        // Activity-scoped view model, shared with the host activity
        Function0 storeProducer = new ActivityStoreProvider(this);
        Function0 extrasProducer = new ActivityExtrasProvider(this);
        Function0 factoryProducer = new ActivityFactoryProvider(this);
        FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SharedViewModel.class),
                storeProducer, extrasProducer, factoryProducer);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // requireDialog throws if no dialog exists; by onStart the dialog has been built, so its
        // window can be resized here.
        Window window = requireDialog().getWindow();
        if (window != null) {
            // Matching the parent in both directions lets the transparent background cover the
            // whole screen.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 2 is STYLE_NO_FRAME; it has to be set in onCreate, before the dialog is built, to
        // take effect.
        setStyle(2, R.style.Theme_ChangeThemeAnimation);
    }
}
