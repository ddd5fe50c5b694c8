package app.ui3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.SaveLoadBindingBase
import com.soldalio.greenempire.R
import k9.l1_2

class SandboxFragment : Fragment(), re.a_2 {
    /**
     * The scope is created for this fragment and is the one returned by a().
     */
    private val scope: gf.b_2 by se.a_2.a(this)

    /**
     * The view model is tied to this fragment's viewModelStore.
     */
    private val viewModel: SandboxViewModel by l1_2.b(3) {
        d.f_2.i(this, SandboxViewModel::class) {
            te.a_2(viewModelStore, this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: SaveLoadBindingBase = DataBindingUtil.inflate(inflater, R.layout.fragment_sandbox, container, false)

        return binding.root
    }

    override fun a(): gf.b_2 = scope

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

    }

    companion object
}
