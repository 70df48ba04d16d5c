/*
 * Hosts the uninstall screen. onCreate shows the bound container layout and places one
 * UninstallFragment in it. Before doing so it pops any earlier back stack entry with the same
 * name, then adds the fragment tagged and back-stacked under its class name. The binding is looked
 * up lazily from the uninstall_container view, and insets are consumed without being applied as
 * padding.
 */
package com.elnetra.featurefirst.uninstall

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import app.uninstall.UninstallFragment
import app.uninstall.UninstallViewModel
import com.elnetra.featurefirst.R
import com.elnetra.featurefirst.databinding.ActivityUninstallBinding
import delegate.ActivityBindingDelegate
import util.ActivityUtils

class UninstallActivity : Hilt_UninstallActivity<UninstallViewModel, ActivityUninstallBinding>(
    R.layout.activity_uninstall
) {

    val edgeToEdge = true

    // Insets are consumed here instead of being applied as padding
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat =
        WindowInsetsCompat.CONSUMED

    private val bindingProperty = ActivityBindingDelegate { activity ->
        ActivityUninstallBinding.bind(activity.findViewById(R.id.uninstall_container))
    }
    override val binding: ActivityUninstallBinding by bindingProperty

    override val viewModel: UninstallViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Kept ahead of super.onCreate, so it runs before the base class sets up the activity.
        ActivityUtils.prepare(this)
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        val manager = supportFragmentManager
        val fragment = UninstallFragment()
        val tag = UninstallFragment::class.java.name
        // Remove an earlier instance of the screen from the back stack before adding a new one
        if (manager.findFragmentByTag(tag) != null) {
            // The inclusive pop removes the entry named tag and every entry above it. The name
            // matches because addToBackStack below uses the same tag.
            manager.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        // allowStateLoss lets the commit proceed even after state is saved, but the change may
        // then not be restored.
        manager.commit(allowStateLoss = true) {
            setReorderingAllowed(true)
            replace(R.id.uninstall_container, fragment, tag)
            addToBackStack(tag)
        }
    }

}
