/*
 * Builds the Koin module that supplies shared core services, formatters, the preference cache and
 * the recycler view machinery. registerItem fills two file-level collections that the view holder
 * inflater and the index mapper are built from. The empty item type is registered while the module
 * block itself runs.
 */
package com.obvavan.core

import android.view.View
import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.core.formatter.DateTimeFormatterImpl
import com.obvavan.core.formatter.TextFormatter
import com.obvavan.core.formatter.TextFormatterImpl
import com.obvavan.core.logger.AndroidLogger
import com.obvavan.core.logger.Logger
import com.obvavan.core.presentation.corerecyclerview.CoreRecyclerViewAdapter
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolder
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderInflater
import com.obvavan.core.presentation.corerecyclerview.CoreViewHolderInflaterImpl
import com.obvavan.core.presentation.corerecyclerview.EmptyViewHolder
import com.obvavan.core.presentation.corerecyclerview.RecyclerItemType
import com.obvavan.core.presentation.corerecyclerview.RecyclerItemTypeIndexMapper
import com.obvavan.core.presentation.corerecyclerview.RecyclerItemTypeIndexMapperImpl
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.schedulers.SchedulersProvider
import com.obvavan.core.schedulers.SchedulersProviderImpl
import com.obvavan.core.utilities.cache.FSSharedPreCacheWrapper
import com.obvavan.mobileapp.R
import io.reactivex.subjects.PublishSubject
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Holds item types in registration order, and a type registered twice appears twice here.
 */
private val recyclerItems = ArrayList<RecyclerItemType>()
/**
 * Maps each item type to its layout id and view holder factory, and registering a type again
 * replaces its entry.
 */
private val viewHolderFactories = HashMap<RecyclerItemType, Pair<Int, ViewHolderFactory>>()

val coreModule = module {
    single<SchedulersProvider> { SchedulersProviderImpl() }
    single<Logger> { AndroidLogger() }

    /** RecyclerView related **/
    single<CoreViewHolderInflater> { CoreViewHolderInflaterImpl(viewHolderFactories) }
    // factory gives a new mapper on each request, but every mapper is built over the same
    // recyclerItems list.
    factory<RecyclerItemTypeIndexMapper> { RecyclerItemTypeIndexMapperImpl(recyclerItems) }
    // Each adapter is new, and it pairs the single shared inflater with a fresh index mapper.
    factory {
        CoreRecyclerViewAdapter(
            get<CoreViewHolderInflater>(),
            get<RecyclerItemTypeIndexMapper>()
        )
    }

    // One subject is shared for item clicks, and callers must request it with this same name
    // qualifier to get this instance.
    single<PublishSubject<Any>>(qualifier = named("PUBLISH_SUBJECT_RECYCLER_ITEM_CLICKED")) { PublishSubject.create() }

    // EmptyView ViewHolder
    registerItem(RecyclerViewType.EmptyItemType, R.layout.view_empty, ::createEmptyViewHolder)

    // formatters
    factory<DateTimeFormatter> { DateTimeFormatterImpl() }
    factory<TextFormatter> { TextFormatterImpl() }

    // Preference
    single { FSSharedPreCacheWrapper(androidContext()) }
}

/** Builds the view holder of an item type from its inflated view. */
typealias ViewHolderFactory = (View) -> CoreViewHolder?

/** Registers a recycler item type together with its layout and view holder factory. */
fun registerItem(type: RecyclerViewType, layout: Int, create: ViewHolderFactory) {
    // The list and the map are updated together, so each listed type has a layout and a factory.
    recyclerItems.add(type)
    viewHolderFactories[type] = Pair(layout, create)
}

fun createEmptyViewHolder(itemView: View): EmptyViewHolder = EmptyViewHolder(itemView)
