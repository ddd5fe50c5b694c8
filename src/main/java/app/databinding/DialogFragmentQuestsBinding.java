/*
 * Holds seven views as final fields and offers a static inflate factory. inflate hands the layout
 * id to DataBindingUtil, which creates the concrete binding; that binding's constructor then fills
 * these fields. The super call registers 0 observable local fields, so nothing is watched.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.soldalio.flatframelayout.widget.FlatFrameLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.soldalio.greenempire.R;

/**
 * A FlatFrameLayout frame, two LinearLayout containers, three labels and a ConstraintLayout. Views
 * must be passed in declaration order, and the three TextView labels share a type, so a swap goes
 * unnoticed.
 */
public abstract class DialogFragmentQuestsBinding extends ViewDataBinding {
  /**
   * Has the value of slot 0, where the root view sits in the mapped array.
   */
  public static final int ROOT_INDEX = 0;

  public final FlatFrameLayout completeQuestButton;

  public final LinearLayout noQuestLayout;

  public final LinearLayout questLayout;

  public final TextView questRequirements;

  public final TextView questRewards;

  public final TextView questTitle;

  public final ConstraintLayout toastContainer;

  /**
   * Each view is stored as given, without a null check, so a null argument leaves its field null
   * for the binding's lifetime.
   */
  public DialogFragmentQuestsBinding(Object _bindingComponent, View _root, FlatFrameLayout completeQuestButton,
      LinearLayout noQuestLayout, LinearLayout questLayout, TextView questRequirements,
      TextView questRewards, TextView questTitle, ConstraintLayout toastContainer) {
    super(_bindingComponent, _root, 0);
    this.completeQuestButton = completeQuestButton;
    this.noQuestLayout = noQuestLayout;
    this.questLayout = questLayout;
    this.questRequirements = questRequirements;
    this.questRewards = questRewards;
    this.questTitle = questTitle;
    this.toastContainer = toastContainer;
  }

  /**
   * With attachToRoot true the inflated view is added to root. With a null root, the layout params
   * declared on the layout's root view are not applied.
   */
  @NonNull
  public static DialogFragmentQuestsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_quests, root, attachToRoot);
  }
}
