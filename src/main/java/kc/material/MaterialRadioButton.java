/*
 * Radio button that wraps its context in a Material theme overlay, then reads an optional button
 * tint and a theme-colors flag from styled attributes. When the flag is set and no tint exists at
 * attach time, it installs a tint list built once from the theme's activated, on-surface and
 * surface colors. setUseMaterialThemeColors switches that tint on or off later.
 */
package kc.material;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;

import online.torterio.R;

import app.ui3.Styleables;

import androidx.core.widget.CompoundButtonCompat;

public final class MaterialRadioButton extends AppCompatRadioButton {
    /**
     * The order must match the color slots in getMaterialThemeColorsTintList: enabled checked,
     * enabled unchecked, disabled checked, disabled unchecked. A negated id matches a state that
     * is absent.
     */
    public static final int[][] STATES = {
        new int[] {android.R.attr.state_enabled, android.R.attr.state_checked},
        new int[] {android.R.attr.state_enabled, -android.R.attr.state_checked},
        new int[] {-android.R.attr.state_enabled, android.R.attr.state_checked},
        new int[] {-android.R.attr.state_enabled, -android.R.attr.state_checked}
    };
    /**
     * Cache that is built on first use and reused afterwards, so later theme changes do not
     * rebuild it.
     */
    public ColorStateList tintList;
    public boolean useMaterialThemeColors;

    public MaterialRadioButton(Context context, AttributeSet attrs) {
        super(
            MaterialThemeOverlay.wrap(
                context,
                attrs,
                R.attr.radioButtonStyle,
                R.style.Widget_MaterialComponents_CompoundButton_RadioButton
            ),
            attrs,
            R.attr.radioButtonStyle
        );
        var themed = getContext();

        var attributes = ThemeEnforcement.obtainStyledAttributes(
            themed,
            attrs,
            Styleables.attrIds26,
            R.attr.radioButtonStyle,
            R.style.Widget_MaterialComponents_CompoundButton_RadioButton
        );

        // Indexes 0 and 1 are positions in Styleables.attrIds26. A tint is set only when index 0
        // has a value.
        if (attributes.hasValue(0)) {
            CompoundButtonCompat.setButtonTintList(this, MaterialResources.getColorStateList(themed, attributes, 0));
        }

        useMaterialThemeColors = attributes.getBoolean(1, false);
        attributes.recycle();
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        if (tintList == null) {
            int[] trackColors = new int[4];

            int activated = MaterialColors.getColor(this, R.attr.colorControlActivated);
            int contentColor = MaterialColors.getColor(this, R.attr.colorOnSurface);
            int surfaceColor = MaterialColors.getColor(this, R.attr.colorSurface);

            // Each slot layers a color over surfaceColor at the given alpha: full activated color
            // when enabled and checked, on-surface at 0.54 when enabled and unchecked, and
            // on-surface at 0.38 for both disabled states.
            trackColors[0] = MaterialColors.layer(surfaceColor, activated, 1f);
            trackColors[1] = MaterialColors.layer(surfaceColor, contentColor, 0.54f);
            trackColors[2] = MaterialColors.layer(surfaceColor, contentColor, 0.38f);
            trackColors[3] = MaterialColors.layer(surfaceColor, contentColor, 0.38f);

            tintList = new ColorStateList(STATES, trackColors);
        }
        return tintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A tint from XML leaves the button tint non-null, so that tint wins over the theme
        // colors.
        if (useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean enabled) {
        useMaterialThemeColors = enabled;
        // Passing false sets a null tint; it does not restore any XML tint.
        CompoundButtonCompat.setButtonTintList(this, enabled ? getMaterialThemeColorsTintList() : null);
    }
}
