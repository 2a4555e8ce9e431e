/*
 * Abstract data binding base that exposes six views of an email registration layout, the scrolling
 * root among them, as final fields a subclass supplies once through the constructor.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import online.torterio.helper.views.AppBarView;
import online.torterio.helper.views.TextInputLayoutView;

public abstract class AbstractRegisterEmailBinding extends ViewDataBinding {
   public final AppBarView appBar;
   public final TextInputLayoutView emailTil;
   public final MaterialButton nextButton;
   public final TextView registerEmailSubtitle;
   public final TextView registerEmailTitle;
   public final ScrollView rootScrollView;

   public AbstractRegisterEmailBinding(Object bindingComponent, View root, AppBarView appBar, TextInputLayoutView emailTil, MaterialButton nextButton, TextView registerEmailSubtitle, TextView registerEmailTitle, ScrollView rootScrollView) {
      // A local field count of zero means no observable value is tracked at this level, so nothing
      // here marks the binding dirty.
      super(bindingComponent, root, 0);
      this.appBar = appBar;
      this.emailTil = emailTil;
      this.nextButton = nextButton;
      this.registerEmailSubtitle = registerEmailSubtitle;
      this.registerEmailTitle = registerEmailTitle;
      // RegisterEmailBindingImpl passes its layout root, slot 0, as this ScrollView.
      this.rootScrollView = rootScrollView;
   }
}
