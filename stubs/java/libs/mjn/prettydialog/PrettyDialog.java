/*
 * Stand-in for PrettyDialog (libs.mjn.prettydialog), which the registry does not serve: a dialog
 * with an icon, a title, a message and a column of buttons, with only the members that the app
 * calls. Its colours are in stubs/res/values/colors.xml.
 */
package libs.mjn.prettydialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class PrettyDialog extends Dialog {

    private final LinearLayout content;
    private final ImageView icon;
    private final TextView title;
    private final TextView message;

    public PrettyDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        content.setPadding(32, 32, 32, 32);
        icon = new ImageView(context);
        title = new TextView(context);
        title.setTextSize(18);
        message = new TextView(context);
        content.addView(icon);
        content.addView(title);
        content.addView(message);
        setContentView(content);
    }

    /** The icon, tinted with the colour resource; a tap on it calls the callback. */
    public PrettyDialog setIcon(int iconResource, int colourResource, final PrettyDialogCallback callback) {
        icon.setImageResource(iconResource);
        icon.setColorFilter(ContextCompat.getColor(getContext(), colourResource));
        icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onClick();
            }
        });
        return this;
    }

    public PrettyDialog setTitle(String text) {
        title.setText(text);
        return this;
    }

    public PrettyDialog setMessage(String text) {
        message.setText(text);
        return this;
    }

    /** Adds a button below the others, its text and background in the given colour resources. */
    public PrettyDialog addButton(String text, int textColourResource, int backgroundColourResource,
                                  final PrettyDialogCallback callback) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setTextColor(ContextCompat.getColor(getContext(), textColourResource));
        button.setBackgroundColor(ContextCompat.getColor(getContext(), backgroundColourResource));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onClick();
            }
        });
        content.addView(button);
        return this;
    }
}
