/*
 * Builds a set of flows once at construction from a permission config and a persisted settings
 * map. The config supplies count, limit, heading and the counter's start value, and the map
 * supplies title and status. Subtitle and secondary title share the title flow, items map the
 * status to one item, and entry combines enabled with subtitle. Most remaining flows emit one
 * constant value.
 */
package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import o.ItemModel.Item
import o.ListOptions.Sort.Ordering

class PermissionState(
    permission: PermissionConfig,
    persist: Map<SettingKey, String?>
) : PermissionBase(null) {
    private val countValue: Int = permission.count()
    private val limitValue: Int = permission.limit()

    private var firstFlag = false
    private var secondFlag = false
    private var thirdFlag = false

    private val holder: FieldHolder = FieldHolder.Factory.create()

    private val heading: String = permission.title()
    private val counter: MutableStateFlow<Int> = MutableStateFlow(permission.initialCount())
    private val titleState: MutableStateFlow<String> = MutableStateFlow(persist[SettingKey.title()] ?: "")
    private val title: Flow<String> = titleState
    /**
     * Reads title through its getter, so this must stay below title's initializer or the getter
     * returns null during construction.
     */
    private val subtitle: Flow<String> = getTitleState()
    private val secondaryTitle: Flow<String> = getTitleState()
    /**
     * Read and parsed only at construction; flowOf emits that one value and then completes.
     */
    private val status: Flow<Status> = flowOf(
        persist[SettingKey.status()]?.let { Status.parse(it) } ?: Status.Unknown
    )
    private val items: Flow<Item> = ItemFlow(getStatus())
    private val ordering: Flow<Ordering> = flowOf(Ordering.Default)
    private val enabled: Flow<Boolean> = flowOf(true)
    /**
     * Emits a new Entry whenever either flow emits, pairing the latest subtitle with the latest
     * enabled value; it relies on enabled and subtitle being initialized above this line.
     */
    private val entry: Flow<Entry> = combine(getEnabled(), getSubtitle()) { panel, text ->
        Entry(text, panel)
    }
    private val nullable: Flow<Any?> = flowOf(null)
    private val extraFlag: Flow<Boolean> = flowOf(false)
    private val ratingFlag: Flow<Boolean> = flowOf(false)

    override fun setFlag(value: Boolean) {
    }

    override fun resolve(value: String): PinResult? = null

    override fun clearTitle(subtitle: String) {
    }

    /**
     * Exposes the same counter instance as getCounterState, typed as a star-projected flow.
     */
    override fun getCounterFlow(): Flow<*> = getCounterState()

    override fun count(): Int = countValue

    override fun limit(): Int = limitValue

    override fun holderValue(): FieldHolder = holder

    override fun getFirstFlag(): Boolean = firstFlag

    override fun getSecondFlag(): Boolean = secondFlag

    override fun getThirdFlag(): Boolean = thirdFlag

    fun getCounterState(): MutableStateFlow<Int> = counter

    override fun getTitleState(): Flow<String> = title

    fun getSubtitle(): Flow<String> = subtitle

    override fun getSecondaryTitle(): Flow<String> = secondaryTitle

    override fun getStatus(): Flow<Status> = status

    override fun getItems(): Flow<Item> = items

    override fun getOrdering(): Flow<Ordering> = ordering

    override fun getEnabled(): Flow<Boolean> = enabled

    override fun getEntry(): Flow<Entry> = entry

    override fun getNullable(): Flow<Any?> = nullable

    override fun getExtraFlag(): Flow<Boolean> = extraFlag

    override fun getRatingFlag(): Flow<Boolean> = ratingFlag
}
