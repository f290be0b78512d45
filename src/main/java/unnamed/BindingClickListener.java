package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife's debouncing click listener, with the click handed on as onViewClick.
 */
public abstract class BindingClickListener extends DebouncingOnClickListener {
    public abstract void onViewClick(View v);

    @Override
    public final void doClick(View v) {
        onViewClick(v);
    }
}
