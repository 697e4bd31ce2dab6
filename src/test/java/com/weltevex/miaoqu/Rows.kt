package com.weltevex.miaoqu

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Opens the launcher activity, switches to the tab and returns the list it shows. */
fun openTab(tabId: Int, listId: Int): Pair<MainActivity, RecyclerView> {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    activity.findViewById<RadioButton>(tabId).performClick()
    shadowOf(Looper.getMainLooper()).idle()
    return activity to activity.findViewById(listId)
}

/** The row view that the list's adapter makes for a position, as RecyclerView makes it. */
@Suppress("UNCHECKED_CAST")
fun RecyclerView.row(position: Int): View {
    val adapter = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
    val holder = adapter.createViewHolder(this, adapter.getItemViewType(position))
    adapter.bindViewHolder(holder, position)
    return holder.itemView
}

/** Taps the row and returns the activity that the tap started, created as the system would. */
fun <T : Activity> RecyclerView.open(position: Int, from: Activity, type: Class<T>): T {
    row(position).performClick()
    val intent = shadowOf(from).nextStartedActivity
    return Robolectric.buildActivity(type, intent).setup().get()
}
