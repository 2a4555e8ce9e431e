/*
 * Inflates two app layouts under Robolectric with the app theme applied, to check both kinds of
 * generated binding classes. In the first, a view model's value reaches a TextView once
 * DataBindingUtil's binding is executed. In the second, bind() on an already inflated root hands
 * back the same view objects that findViewById finds.
 */
package online.torterio.databinding;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;

import online.torterio.R;
import online.torterio.data.challenges.attribute.AttributeData;
import online.torterio.remote.challenges.attributes.AttributePart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A data binding layout through DataBindingUtil and the app's mapper, and a view binding's bind(). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingTest {
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void dataBindingShowsTheBoundValue() {
        ItemAttributeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_attribute, null, false);
        // The second AttributePart argument, Speed, is the text the layout is expected to show in
        // attributeTv.
        binding.setViewModel(new AttributeData(new AttributePart(1, "Speed", "", "")));
        // Data binding applies changes later; executePendingBindings applies them now, so the
        // TextView holds the value before the assertion.
        binding.executePendingBindings();
        assertEquals("Speed", binding.attributeTv.getText().toString());
    }

    @Test
    public void viewBindingFindsItsViews() {
        View root = LayoutInflater.from(context).inflate(R.layout.view_plus_in_purse, null, false);
        ViewPlusInPurseBinding binding = ViewPlusInPurseBinding.bind(root);
        // View does not override equals, so this checks that bind() returned the very view found
        // in the inflated tree.
        assertEquals(root.findViewById(R.id.title), (TextView) binding.title);
    }
}
