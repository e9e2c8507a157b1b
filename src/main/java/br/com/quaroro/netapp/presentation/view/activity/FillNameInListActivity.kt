/*
 * Collects one name per page in a ViewPager2 whose page count is quantitySelected from the
 * RescueInfoRequest in the launching intent. The adapter callback hands each typed name to
 * onContinuePressed, which stores it in names and advances. Back steps one page and trims names.
 * On the last page the list goes into a copy of the request, which is passed to
 * NameInTheListActivity.
 */
package br.com.quaroro.netapp.presentation.view.activity

import app.adapter.FillNamePagerAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.viewpager2.widget.ViewPager2
import br.com.quaroro.netapp.R
import br.com.quaroro.netapp.data.model.RescueInfoRequest

class FillNameInListActivity : AppCompatActivity() {
  private lateinit var vpAdapter: FillNamePagerAdapter
  /**
   * Falls back to a default RescueInfoRequest when the extra is missing or is not of that type.
   */
  private val rescueInfo: RescueInfoRequest by lazy {
    intent.getSerializableExtra(KEY_INFO) as? RescueInfoRequest ?: RescueInfoRequest()
  }

  private val names: ArrayList<String> = arrayListOf()

  /**
   * True only after a step back to an earlier page, until the next continue resets it.
   */
  private var navigatingBack: Boolean = false

  companion object {
    private const val KEY_INFO = "INFO_KEY"

    fun newIntent(context: Context, info: RescueInfoRequest) =
      Intent(context, FillNameInListActivity::class.java).apply {
        putExtra(KEY_INFO, info)
      }
  }

  override fun onBackPressed() {
    val pager = findViewById<ViewPager2>(R.id.fill_name_on_list_pager)
    if (pager.currentItem != 0) {
      navigatingBack = true
      showPreviousPage(pager.currentItem)
    } else {
      navigatingBack = false
      super.onBackPressed()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_fill_name_in_list)
    setupPager()
  }

  fun isNavigatingBack(): Boolean = navigatingBack

  private fun setupPager() {
    findViewById<Toolbar>(R.id.fill_name_in_the_list_toolbar).setNavigationOnClickListener {
      onBackPressed()
    }
    with(findViewById<ViewPager2>(R.id.fill_name_on_list_pager)) {
      // Swiping is off, so pages change only through onContinuePressed and showPreviousPage, which
      // keeps names in step with the current page.
      isUserInputEnabled = false
      vpAdapter = FillNamePagerAdapter(
        this@FillNameInListActivity,
        rescueInfo.quantitySelected
      ) { name: String, position: Int ->
        onContinuePressed(name, position)
      }
      adapter = vpAdapter
    }
  }

  private fun showPreviousPage(currentItem: Int) {
    val previous = currentItem - 1
    // Drops the names from the page being returned to on, so one entry per page before it remains,
    // also after a return from the list, when names holds the last page's name too.
    names.subList(previous, names.size).clear()
    vpAdapter.notifyItemChanged(previous)
    findViewById<ViewPager2>(R.id.fill_name_on_list_pager).setCurrentItem(previous, true)
  }

  private fun onContinuePressed(name: String, position: Int) {
    navigatingBack = false
    // With quantitySelected 3, pages 0 and 1 append to give [a, b], and page 2 adds c and opens
    // the list screen. Continuing on page 2 again after coming back finds size 3, so c is replaced
    // rather than duplicated.
    if (position + 1 == rescueInfo.quantitySelected) {
      if (names.size > position) names[position] = name else names.add(name)
      startActivity(NameInTheListActivity.createIntent(this, rescueInfo.copy(insertedNameList = names)))
    } else {
      names.add(name)
      vpAdapter.setNames(names)
      vpAdapter.notifyItemChanged(position + 1)
      findViewById<ViewPager2>(R.id.fill_name_on_list_pager).setCurrentItem(
        position + 1,
        true
      )
    }
  }
}
