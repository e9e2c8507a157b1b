package app.binding

import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import org.robolectric.RuntimeEnvironment
import app.resources.ViewIds
import br.com.quaroro.netapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShowLoadingBindingTest {

    @Test
    fun bindsViewsFoundByThePinnedIds() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals(ViewIds.image_loader, R.id.image_loader)
        assertEquals("br.com.quaroro.netapp:id/show_loading_root", context.resources.getResourceName(ViewIds.show_loading_root))
        val root = ConstraintLayout(context)
        val image = ImageView(context).apply { id = ViewIds.image_loader }
        val frame = FrameLayout(context).apply { id = ViewIds.show_loading_root; addView(image) }
        root.addView(frame)
        val binding = ShowLoadingBinding.bind(root)
        assertSame(image, binding.imageLoader)
        assertSame(frame, binding.loadingRoot)
    }
}
