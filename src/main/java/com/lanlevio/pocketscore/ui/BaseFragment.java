/*
 * Puts each fragment's own content inside a shared state layout with four mutually exclusive
 * panes: progress, content, error and empty. Subclasses fill in hooks for injection, arguments,
 * view setup and data loading. The four ShowState fields start as NonState placeholders. While the
 * view exists they are replaced by ViewState wrappers around the layout's areas, and they go back
 * to a placeholder when the view is destroyed. Callers therefore never have to check the view's
 * lifetime before switching panes.
 */
package com.lanlevio.pocketscore.ui;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.lanlevio.pocketscore.R;
import com.lanlevio.pocketscore.injector.HasComponent;
import com.lanlevio.pocketscore.widget.state.NonState;
import com.lanlevio.pocketscore.widget.state.ShowState;

/**
 * Base of every screen fragment. onCreateView runs initInjector(), getBundle(arguments), inflates
 * initContentView() into the content area of a state layout and hands it to initUI(); initData()
 * follows in onViewCreated. showProgress/showContent/showError/showEmpty show one of the four
 * areas and hide the others; before the view exists (and after it is gone) they do nothing.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Placeholders, so that the show methods can be called before onCreateView without null
     * checks.
     */
    private ShowState mProgressState = new NonState();
    private ShowState mContentState = new NonState();
    private ShowState mErrorState = new NonState();
    private ShowState mEmptyState = new NonState();
    /**
     * Null outside the view's lifetime, which is why setEmptyText checks it before use.
     */
    private TextView mEmptyText;

    public abstract void initInjector();

    public abstract int initContentView();

    public abstract void getBundle(Bundle bundle);

    public abstract void initUI(View view);

    public abstract void initData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection runs first so that getBundle and initUI can already use injected fields.
        initInjector();
        if (getArguments() != null) {
            getBundle(getArguments());
        }
        // attachToRoot is false because the fragment framework attaches the returned root to
        // container itself.
        View root = inflater.inflate(R.layout.base_fragment_state_layout, container, false);
        ViewGroup contentArea = (ViewGroup) root.findViewById(R.id.base_state_content);
        // Inflated against contentArea so its layout params fit that parent, then added by hand
        // because attachToRoot is false.
        View content = inflater.inflate(initContentView(), contentArea, false);
        contentArea.addView(content);
        // The whole content area is toggled as the content state, not just the subclass view
        // inside it.
        mContentState = new ViewState(contentArea);
        mProgressState = new ViewState(root.findViewById(R.id.base_state_progress));
        mErrorState = new ViewState(root.findViewById(R.id.base_state_error));
        mEmptyState = new ViewState(root.findViewById(R.id.base_state_empty));
        mEmptyText = (TextView) root.findViewById(R.id.base_state_empty_text);
        // initUI receives the subclass's own view, not the state-layout root.
        initUI(content);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onCreateView has already returned by now, so the state views exist and initData may call
        // showProgress or showContent.
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // All four fields get one and the same instance. switchTo then finds no state different
        // from the target, skips every dismiss and only calls show on it, and the destroyed views
        // are no longer referenced.
        mProgressState = mContentState = mErrorState = mEmptyState = new NonState();
        mEmptyText = null;
    }

    /** The component of the host activity, which implements HasComponent. */
    @SuppressWarnings("unchecked")
    protected <C> C getComponent(Class<C> componentType) {
        // Throws ClassCastException if the host activity does not implement HasComponent or its
        // component is not a componentType.
        return componentType.cast(((HasComponent<C>) getActivity()).getComponent());
    }

    public void showProgress(boolean withAnim) {
        switchTo(mProgressState, withAnim);
    }

    public void showContent(boolean withAnim) {
        switchTo(mContentState, withAnim);
    }

    public void showError(boolean withAnim) {
        switchTo(mErrorState, withAnim);
    }

    public void showEmpty(boolean withAnim) {
        switchTo(mEmptyState, withAnim);
    }

    public void setEmptyText(String text) {
        if (mEmptyText != null) {
            mEmptyText.setText(text);
        }
    }

    private void switchTo(ShowState shown, boolean withAnim) {
        // States are compared by identity: each one other than the target is dismissed without
        // animation, then the target is shown. For example, showError(true) hides progress,
        // content and empty at once and fades in the error area.
        for (ShowState state : new ShowState[]{mProgressState, mContentState, mErrorState, mEmptyState}) {
            if (state != shown) {
                state.dismiss(false);
            }
        }
        shown.show(withAnim);
    }

    /** One area of the state layout; faded in when shown with animation. */
    private static class ViewState implements ShowState {
        private View mView;
        private Animation mAnimIn;
        private Animation mAnimOut;

        ViewState(View view) {
            setFragmentView(view);
            // Each state gets its own pair of animations, loaded from its view's Context.
            setAnimIn(AnimationUtils.loadAnimation(view.getContext(), android.R.anim.fade_in));
            setAnimOut(AnimationUtils.loadAnimation(view.getContext(), android.R.anim.fade_out));
        }

        @Override
        public void show(boolean withAnim) {
            // An already visible view returns early, so calling show again does not replay the
            // fade-in.
            if (mView.getVisibility() == View.VISIBLE) {
                return;
            }
            mView.setVisibility(View.VISIBLE);
            if (withAnim) {
                mView.startAnimation(mAnimIn);
            }
        }

        @Override
        public void dismiss(boolean withAnim) {
            // An already hidden view is left untouched, so switchTo can call dismiss on every
            // other state each time.
            if (mView.getVisibility() != View.VISIBLE) {
                return;
            }
            if (withAnim) {
                mView.startAnimation(mAnimOut);
            }
            mView.setVisibility(View.GONE);
        }

        @Override
        public void setFragmentView(View fragment) {
            mView = fragment;
        }

        @Override
        public void setAnimIn(Animation in) {
            mAnimIn = in;
        }

        @Override
        public void setAnimOut(Animation out) {
            mAnimOut = out;
        }
    }
}
