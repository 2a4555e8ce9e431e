/*
 * Keeps a TextView's text in step with an EditableTextState. Before each edit the old text is
 * snapshotted, and a ComposingRange records where the edit starts and how many characters were
 * inserted and removed. During the edit these are replayed as erase and insert calls on the state,
 * which return the new cursor. After it, the editable is overwritten with the state's text when
 * the two differ, any IME composing span is kept, and the cursor is placed. The updating flag is
 * raised around the watcher's own writes so the callbacks those writes trigger are ignored.
 */
package app.ui.text;

import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.view.inputmethod.BaseInputConnection;
import android.widget.EditText;
import android.widget.TextView;

import chars.CharNode;

import editing.EditableTextState;

public final class TextFieldWatcher implements TextWatcher {
    /**
     * Set when an edit left the text unchanged, so the next afterTextChanged pass does nothing;
     * that pass clears it again.
     */
    public boolean skipNext;
    public boolean updating = false;
    public String lastText;
    public ComposingRange selection;
    public EditableTextState textState;
    public EditableTextState initialState;
    public TextView textView;
    /**
     * Lets the first resetText, when no state existed yet, also push text to the view; later
     * resets always do.
     */
    public boolean forceUpdate;

    public TextFieldWatcher(EditableTextState initialState) {
        this.selection = new ComposingRange();
        this.skipNext = false;
        this.initialState = initialState;
        this.resetText();
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        this.restoreText(editable);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int n, int n2, int n3) {
        this.captureBefore(charSequence, n, n2, n3);
    }

    public final void captureBefore(CharSequence charSequence, int n, int n2, int n3) {
        if (!this.updating && this.textState != null) {
            this.lastText = new String(charSequence.toString());
            this.selection.start = n;
            this.selection.removedLength = 0;
            this.selection.changeFlags = 0;
            this.selection.insertedLength = 0;
            this.selection.cursor = -1;
            // Bit 1 marks an insertion of n3 characters and bit 2 a removal of n2; a replacement
            // sets both.
            if (n3 > 0) {
                n = this.selection.changeFlags;
                this.selection.changeFlags = n | 1;
                this.selection.insertedLength = n3;
            }
            if (n2 > 0) {
                n = this.selection.changeFlags;
                this.selection.changeFlags = n | 2;
                this.selection.removedLength = n2;
            }
            // A replacement counts as isReplace only when it shrinks the text, e.g. 5 characters
            // replaced by 3.
            this.selection.isReplace = this.selection.insertedLength > 0 && this.selection.removedLength > 0 && this.selection.insertedLength < this.selection.removedLength;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int n, int n2, int n3) {
        this.trackChange(charSequence, n, n2, n3);
    }

    public final void trackChange(CharSequence charSequence, int n, int n2, int n3) {
        if (!this.updating && this.textState != null) {
            CharSequence charSequence2 = null;
            int n4 = this.selection.changeFlags & 1;
            if (n4 == 1) {
                charSequence2 = charSequence.subSequence(this.selection.start, this.selection.start + this.selection.insertedLength);
                // If a shrinking replacement kept the old prefix, it is really a deletion at the
                // end. Replacing "hello" at 0 by "hel" gives removedLength 5-3=2 and start 3, and
                // clears the insertion bit, so only "lo" is erased.
                if (this.selection.isReplace && this.lastText.subSequence(this.selection.start, this.selection.start + this.selection.insertedLength).equals(charSequence2)) {
                    n3 = charSequence2.length();
                    this.selection.removedLength -= this.selection.insertedLength;
                    this.selection.start += n3;
                    ComposingRange composingRange = this.selection;
                    composingRange.changeFlags = composingRange.changeFlags & -2;
                }
            }
            // An edit that leaves the text equal to the snapshot changes nothing in the state and
            // makes restoreText skip its next pass.
            if (this.skipNext = this.lastText.equals(charSequence.toString())) {
                return;
            }
            int flags = this.selection.changeFlags;
            if ((flags & 2) == 2) {
                ComposingRange composingRange = this.selection;
                n = composingRange.start;
                // erase gets the index of the last removed character, the count, and whether no
                // insertion follows; removing 2 at start 3 passes index 4 and count 2.
                this.selection.cursor = this.textState.erase(n + composingRange.removedLength - 1, composingRange.removedLength, (flags & 1) == 0);
            }
            if ((this.selection.changeFlags & 1) == 1) {
                this.selection.cursor = this.textState.insert(this.selection.start, charSequence2);
            }
        }
    }

    public final void restoreText(Editable editable) {
        // Skips while the watcher is writing, when no state exists, or once after a no-op edit;
        // skipNext is cleared in all three cases.
        if (this.updating || this.textState == null || this.skipNext) {
            this.skipNext = false;
            return;
        }
        String text = this.textState.toString();
        int cursor = this.selection.cursor;
        if (!text.equals(editable.toString())) {
            int composingStart = BaseInputConnection.getComposingSpanStart(editable);
            int composingEnd;
            // The cursor is clamped to the editable length; a cursor of -1 leaves composingEnd at
            // -1, so the plain state text is used.
            if (cursor > editable.length()) {
                composingEnd = editable.length();
            } else {
                composingEnd = cursor;
            }
            CharSequence replacement;
            // The state text is split at the composing start and the cursor, and the middle part
            // gets composing spans so the input method keeps composing it.
            if (composingStart != -1 && composingEnd != -1) {
                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append(text.substring(0, composingStart));
                SpannableString spannableString = new SpannableString(text.substring(composingStart, composingEnd));
                BaseInputConnection.setComposingSpans(spannableString);
                builder.append(spannableString);
                builder.append(text.substring(composingEnd, text.length()));
                replacement = builder;
            } else {
                replacement = text;
            }
            this.updating = true;
            editable.replace(0, editable.length(), replacement, 0, text.length());
            this.updating = false;
        }
        if (cursor >= 0 && cursor <= editable.length() && this.textView instanceof EditText && cursor <= this.textView.length()) {
            ((EditText)this.textView).setSelection(cursor);
        }
        this.lastText = null;
    }

    public final String getCurrentText() {
        if (this.textState == null) {
            return "";
        }
        return this.textState.toString();
    }

    public final void resetText() {
        int n;
        TextView textView;
        EditableTextState state;
        CharNode node;
        boolean bl;
        boolean bl2 = this.textState == null;
        this.textState = state = new EditableTextState(this.initialState);
        this.selection = new ComposingRange();
        if (!bl2) {
            bl = true;
        } else {
            bl = this.forceUpdate;
        }
        if (bl && (textView = this.textView) != null) {
            this.updating = true;
            String text = state.toString();
            textView = this.textView;
            if (textView instanceof EditText) {
                Editable editable = (Editable)textView.getText();
                editable.replace(0, editable.length(), text, 0, text.length());
            } else {
                textView.setText(text);
            }
            // The cursor goes after the leading run of nodes that hold values, counted from index
            // 0; four such nodes put it at 4.
            node = this.textState.nodes.nodeAt(0);
            n = 0;
            do {
                if (node != null && node.value != null) {
                    ++n;
                    node = node.next;
                    continue;
                }
                break;
            } while (true);
            textView = this.textView;
            if (textView instanceof EditText && n <= textView.length()) {
                ((EditText)this.textView).setSelection(n);
            }
            this.updating = false;
        }
    }

    @Override
    public final String toString() {
        return this.getCurrentText();
    }
}
