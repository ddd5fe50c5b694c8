/*
 * Fragment that inflates fragment_sandbox through data binding and returns its root as the view.
 * It owns a Koin fragment scope and obtains SandboxViewModel lazily through Koin's viewModel
 * delegate; the binding is not kept after onCreateView returns.
 */
package app.ui3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.FragmentSandboxBinding
import com.soldalio.greenempire.R
import org.koin.android.scope.AndroidScopeComponent
import org.koin.androidx.scope.fragmentScope
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.scope.Scope

class SandboxFragment : Fragment(), AndroidScopeComponent {
    /**
     * The scope is created for this fragment.
     */
    override val scope: Scope by fragmentScope()

    private val viewModel: SandboxViewModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false, so container only supplies layout parameters and the fragment
        // manager attaches the returned root.
        val binding: FragmentSandboxBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_sandbox, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

    }

    companion object
}
