/*
 * Builds lazy layout content as a one-argument callback whose branch is picked by kind. Kind 0
 * places each measured Placeable against its matching item. Kind 1 fills a list scope either from
 * the items or from a loading placeholder. Other kinds fill a grid scope with a header, two
 * sections, an optional description and the grouped items. The six untyped fields are cast
 * differently in each branch, so callers must pass them in the order that branch reads them. The
 * secondary constructor does this for kind 1 by moving items into values and fetchDateItem into
 * value2.
 */
package app.lazy

import actions.ListActions
import android.content.Context
import androidx.compose.ui.layout.Placeable
import app.ui.content.ContentLambda
import content.ListItemsContent
import grid.GridItemKey
import header.HeaderContent
import items.GridItemsContent
import model.Details
import sections.SectionContent
import sections.SectionKey
import u0.h3_2

class LazyContentBuilder(
    private val value2: Any?,
    private val values: Any?,
    private val value3: Any?,
    private val value4: Any?,
    private val value5: Any?,
    private val value6: Any?,
    private val kind: Int
) : Function1<Any?, Unit> {

    // Content of a lazy list built from a list of items (kind 1)
    constructor(
        items: List<*>?,
        fetchDateItem: Function2<*, *, *>?,
        dateItem: Function2<*, *, *>?,
        messageContent: Function1<*, *>?,
        context: Context?,
        loadingItem: ListActions?,
    ) : this(fetchDateItem, items, dateItem, messageContent, context, loadingItem, 1)

    /**
     * The entry is the receiving scope and is cast to a different type in each branch, so an entry
     * paired with the wrong kind fails with a ClassCastException.
     */
    override fun invoke(entry: Any?) {
        when (kind) {
            0 -> {
                val scope = entry as d2.x0_2
                val items = values as List<*>
                val placeables = value2 as Array<Placeable?>
                val measureScope = value3 as d2.m0_2
                val width = value4 as ik.w_2
                val height = value5 as ik.w_2
                val policy = value6 as b0.q_2

                // The index walks items in step with placeables, so items needs at least as many
                // elements as placeables; the placeable at position 2 is placed with items[2].
                var index = 0
                for (placeable in placeables) {
                    b0.n_2.b(
                        scope,
                        placeable as Placeable,
                        items[index] as d2.j0_2,
                        measureScope.layoutDirection,
                        width.a,
                        height.a,
                        policy.a
                    )
                    index++
                }
            }

            1 -> {
                val scope = entry as c0.y_2
                // A null list registers nothing and the branch just returns Unit; only a non-null
                // list reaches the block below.
                val unacked = values as List<*>?
                unacked?.let {
                    val ctx = value5 as Context
                    val fetchDateItem = value2 as Function2<*, *, *>
                    val dateItem = value3 as Function2<*, *, *>
                    val messageContent = value4 as Function1<*, *>
                    val loadingItem = value6 as ListActions

                    kotlin.run {
                        if (it.isNotEmpty()) {
                            // For three items, count is 3 and is passed along with one provider
                            // built over the whole list.
                            val count = it.size
                            val provider = ListItemsContent(
                                it,
                                fetchDateItem,
                                dateItem,
                                messageContent,
                                ctx,
                                loadingItem,
                                1,
                            )
                            val cost = 1384748008
                            val value = c1.d_2.a
                            val content = c1.c_2(provider, true, cost)
                            a2.b_2.n(scope, count, content)
                        } else {
                            // An empty list registers a single content built from loadingItem and
                            // ctx through a2.b_2.l, with no item count.
                            val provider = x.l1_2(loadingItem, 9, ctx)
                            val cost = 966088744
                            val value = c1.d_2.a
                            val content = c1.c_2(provider, true, cost)
                            a2.b_2.l(scope, content)
                        }
                    }
                }
                Unit
            }

            else -> {
                val scope = entry as d0.c0_2
                val headerAction = value2 as Function0<*>
                val context = values as Context
                val actions = value3 as h3_2
                val groupContent = value4 as h3_2
                val onItemAction = value5 as Function1<*, *>
                val onItemSecondaryAction = value6 as Function1<*, *>

                val value = c1.d_2.a
                // The header, both sections, the optional description, the list header and the
                // grouped items are registered in this fixed order, each keyed entry with the same
                // trailing 5.
                a2.b_2.m(scope, GridItemKey.HEADER, c1.c_2(HeaderContent(headerAction, context), true, -318858920), 5)
                a2.b_2.m(
                    scope,
                    GridItemKey.FIRST_SECTION,
                    c1.c_2(ContentLambda(3, context, actions), true, 912009281),
                    5
                )
                a2.b_2.m(
                    scope,
                    GridItemKey.SECOND_SECTION,
                    c1.c_2(ContentLambda(4, context, actions), true, -2088539168),
                    5
                )
                // The description entry is added only when actions.value, read as Details, has a
                // non-empty description; a null value, a null description or an empty string skips
                // it.
                if (!(actions.value as Details?)?.description.isNullOrEmpty()) {
                    a2.b_2.m(
                        scope,
                        GridItemKey.DESCRIPTION,
                        c1.c_2(ContentLambda(5, context, actions), true, -49091683),
                        5
                    )
                }
                a2.b_2.m(scope, SectionKey.LIST_HEADER, SectionContent.listHeader, 5)
                // The item count is the size of groupContent.value, falling back to 0 when that
                // value is null.
                a2.b_2.o(
                    scope,
                    (groupContent.value as f1.s_2?)?.size ?: 0,
                    c1.c_2(
                        GridItemsContent(groupContent, onItemAction, onItemSecondaryAction, context, 3),
                        true,
                        1684866257
                    )
                )
            }
        }
    }
}
