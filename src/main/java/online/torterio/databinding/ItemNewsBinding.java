/*
 * Base type for the news row binding, holding the NewsEntity the row shows; the implementation
 * that inflateInternal builds for item_news writes the texts. Callers inflate through the static
 * method and then call setViewModel, which triggers the rebind.
 */
package online.torterio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import online.torterio.R;
import online.torterio.data.news.NewsEntity;

/**
 * Base binding for item_news, implemented by ItemNewsBindingImpl: a news row with its title and date.
 */
public abstract class ItemNewsBinding extends ViewDataBinding {
  @Bindable
  protected NewsEntity mViewModel;

  protected ItemNewsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * In ItemNewsBindingImpl this marks the entity dirty and schedules a binding pass that writes
   * the title and date.
   */
  public abstract void setViewModel(@Nullable NewsEntity viewModel);

  @Nullable
  public NewsEntity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemNewsBinding>inflateInternal(inflater, R.layout.item_news, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
