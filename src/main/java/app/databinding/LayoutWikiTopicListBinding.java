/*
 * Typed handle for the wiki topic list layout that exposes its RecyclerView, plus a static inflate
 * helper. The helper inflates the layout resource through DataBindingUtil and returns the binding
 * it creates, typed as this class. The generated subclass supplies the RecyclerView through the
 * constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.soldalio.greenempire.R;

/**
 * One RecyclerView field. ROOT_INDEX 0 is the root's slot in the mapped view array.
 */
public abstract class LayoutWikiTopicListBinding extends ViewDataBinding {
  public static final int ROOT_INDEX = 0;

  public final RecyclerView recyclerView;

  public LayoutWikiTopicListBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static LayoutWikiTopicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.layout_wiki_topic_list, root, attachToRoot);
  }
}
