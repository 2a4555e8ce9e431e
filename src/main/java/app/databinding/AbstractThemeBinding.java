/*
 * Abstract data binding base for a theme picker layout, exposing its app bar, prompt text, radio
 * group and three radio buttons as final fields set once by the constructor.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import online.torterio.helper.views.AppBarView;

public abstract class AbstractThemeBinding extends ViewDataBinding {
   public final AppBarView appBar;
   public final TextView chooseThemeText;
   public final RadioButton darkRadio;
   public final RadioButton lightRadio;
   public final RadioButton systemRadio;
   public final RadioGroup themeRg;

   /**
    * The RadioGroup arrives as themeGroup and is kept in the field themeRg; ThemeBindingImpl
    * passes the radios in the order dark, light, system.
    */
   public AbstractThemeBinding(Object bindingComponent, View root, AppBarView appBar, TextView chooseThemeText, RadioButton darkRadio, RadioButton lightRadio, RadioButton systemRadio, RadioGroup themeGroup) {
      super(bindingComponent, root, 0);
      this.appBar = appBar;
      this.chooseThemeText = chooseThemeText;
      this.darkRadio = darkRadio;
      this.lightRadio = lightRadio;
      this.systemRadio = systemRadio;
      this.themeRg = themeGroup;
   }
}
