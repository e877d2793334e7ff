/*
 * Stand-in for Compose's ComposeView: hosts one composition and turns the node tree it emits into
 * plain Android views (LinearLayout, TextView, Button, Switch, SeekBar, EditText) with the
 * handlers wired, so a screen shows in the view tree and can be driven by clicks and text.
 * Every state write recomposes the whole tree (see Recomposer).
 */
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.functions.Function2;

/**
 * Runs the stored content lambda through a fresh UiComposer when the view is attached, when it is
 * given content while attached, or when recompose is called, then discards its child views and
 * builds new ones from the emitted UiNode tree. The slots map outlives each run, so remembered
 * values survive. The composing flag drops a recompose requested while one is running. Compose's
 * ComposeView draws its own layout nodes and recomposes only invalidated scopes, but this stub
 * maps each node to a stock Android widget and rebuilds every view on each run.
 */
public class ComposeHostView extends FrameLayout {
    public AnimatableState contentState;
    public Object parentContext;
    /** Remembered slots, kept across recompositions. */
    public final HashMap<String, ArrayList<Object>> slots = new HashMap<>();
    public UiNode root;
    private boolean composing;

    public ComposeHostView(Context context) {
        super(context);
    }

    public final void setParentCompositionContext(Object parent) {
        parentContext = parent;
    }

    public final void setContent(Function2 content) {
        contentState.setValue(content);
        if (isAttachedToWindow()) {
            recompose();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Recomposer.hosts.addIfAbsent(this);
        recompose();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Recomposer.hosts.remove(this);
    }

    /** Runs the content from the root, then rebuilds the views from the emitted nodes. */
    public final void recompose() {
        Function2 content = (Function2) contentState.getValue();
        if (content == null || composing) {
            return;
        }
        composing = true;
        try {
            HashMap<LocalValue, Object> locals = new HashMap<>();
            locals.put(CompositionLocals.localContext, getContext());
            locals.put(CompositionLocals.localView, this);
            locals.put(CompositionLocals.localConfiguration, getResources().getConfiguration());
            UiNode tree = new UiNode("column", null);
            UiComposer composer = new UiComposer(slots, tree, locals);
            content.invoke(composer, 0);
            composer.finish();
            root = tree;
            // Each run creates new views, so focus, text cursor and scroll position are not kept
            // between runs, unlike Compose, which keeps nodes whose identity is unchanged.
            removeAllViews();
            addView(build(tree));
        } finally {
            composing = false;
        }
    }

    private View build(UiNode node) {
        Context context = getContext();
        switch (node.kind) {
            case "text": {
                TextView view = new TextView(context);
                view.setText(node.text);
                return view;
            }
            case "button": {
                Button view = new Button(context);
                view.setText(node.text);
                view.setEnabled(node.enabled);
                view.setSelected(node.checked);
                view.setOnClickListener(v -> node.onClick.invoke());
                return view;
            }
            case "switch": {
                Switch view = new Switch(context);
                view.setText(node.text);
                view.setChecked(node.checked);
                view.setEnabled(node.enabled);
                // As a Compose switch, it shows its node's value: a change the app does not take springs back.
                view.setOnCheckedChangeListener((v, checked) -> {
                    if (checked != node.checked) {
                        node.onValueChange.invoke(checked);
                        v.setChecked(node.checked);
                    }
                });
                return view;
            }
            case "slider": {
                SeekBar view = new SeekBar(context);
                view.setContentDescription(node.text);
                view.setMax(Math.round(node.max - node.min));
                view.setProgress(Math.round(node.value - node.min));
                view.setEnabled(node.enabled);
                view.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                        node.onValueChange.invoke(node.min + progress);
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar bar) {
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar bar) {
                    }
                });
                return labelled(node.text, view, LinearLayout.HORIZONTAL);
            }
            case "field": {
                EditText view = new EditText(context);
                view.setHint(node.detail);
                view.setText(node.text);
                view.setEnabled(node.enabled);
                view.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        node.onValueChange.invoke(s.toString());
                    }
                });
                return view;
            }
            default: {
                // column, row, card, dialog, item and the like: a box of its children, led by its
                // title and value when it has them.
                LinearLayout box = new LinearLayout(context);
                box.setOrientation("row".equals(node.kind) ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
                if (node.text != null) {
                    TextView title = new TextView(context);
                    title.setText(node.text);
                    box.addView(title);
                }
                if (node.detail != null) {
                    TextView detail = new TextView(context);
                    detail.setText(node.detail);
                    box.addView(detail);
                }
                for (UiNode child : node.children) {
                    box.addView(build(child));
                }
                if (node.onClick != null) {
                    box.setClickable(node.enabled);
                    box.setOnClickListener(v -> node.onClick.invoke());
                }
                return box;
            }
        }
    }

    private View labelled(String label, View control, int orientation) {
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(orientation);
        TextView text = new TextView(getContext());
        text.setText(label);
        box.addView(text);
        box.addView(control);
        return box;
    }
}
