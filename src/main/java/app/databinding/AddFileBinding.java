/*
 * Holds the views of the add-file form as final fields, which a generated subclass fills from its
 * mapped view array. Passing 0 to the superclass registers no observable fields, so changes reach
 * the subclass only through its own dirty flags.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.ViewDataBinding;
import online.torterio.helper.views.AppBarView;
import online.torterio.helper.views.TextInputLayoutView;

public abstract class AddFileBinding extends ViewDataBinding {

  public final MaterialButton addFileButton;

  public final ConstraintLayout addedFileView;

  public final AppBarView appBar;

  /**
   * This view, agreeCheckBox and nameLabel are the only views whose visibility AddFileBindingImpl
   * sets, and it hides them on its first pass.
   */
  public final TextView titleText;

  public final AppCompatCheckBox agreeCheckBox;

  public final TextView nameLabel;

  public final TextView tvDescriptionLength;

  public final TextInputLayoutView descriptionInput;

  public final TextView fileNameText;

  public final TextView fileSizeText;

  public final TextView filesInfoText;

  public final TextView filesText;

  public final TextView mediaInfoText;

  public final RecyclerView mediaList;

  public final TextView mediaText;

  public final TextView mimeTypeText;

  public final TextInputLayoutView nameLayout;

  public final ImageView removeIcon;

  public final TextView rulesText;

  public final MaterialButton saveButton;

  /**
   * The parameter order differs from the field order. The subclass passes its array slots in
   * exactly this order, so adding or moving a parameter means editing both files.
   */
  public AddFileBinding(Object _bindingComponent, View _root,
      MaterialButton addFileButton, ConstraintLayout addedFileView, AppBarView appBar,
      TextView titleText, AppCompatCheckBox agreeCheckBox, TextView nameLabel,
      TextView descriptionLengthText, TextInputLayoutView descriptionLayout,
      TextView fileNameText, TextView fileSizeText, TextView filesInfoText, TextView filesText,
      TextView mediaInfoText, RecyclerView mediaList, TextView mediaText,
      TextView mimeTypeText, TextInputLayoutView nameLayout, ImageView removeIcon,
      TextView rulesText, MaterialButton saveButton) {
    super(_bindingComponent, _root, 0);
    this.addFileButton = addFileButton;
    this.addedFileView = addedFileView;
    this.appBar = appBar;
    this.titleText = titleText;
    this.agreeCheckBox = agreeCheckBox;
    this.nameLabel = nameLabel;
    // descriptionLengthText and descriptionLayout are stored in tvDescriptionLength and
    // descriptionInput.
    this.tvDescriptionLength = descriptionLengthText;
    this.descriptionInput = descriptionLayout;
    this.fileNameText = fileNameText;
    this.fileSizeText = fileSizeText;
    this.filesInfoText = filesInfoText;
    this.filesText = filesText;
    this.mediaInfoText = mediaInfoText;
    this.mediaList = mediaList;
    this.mediaText = mediaText;
    this.mimeTypeText = mimeTypeText;
    this.nameLayout = nameLayout;
    this.removeIcon = removeIcon;
    this.rulesText = rulesText;
    this.saveButton = saveButton;
  }
}
