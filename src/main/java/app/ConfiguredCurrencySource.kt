/*
 * Adapts a CurrencyConfig into a CurrencySource by reading its extra, main, converted and
 * secondary entries. The currencies list is built once per access, and weekNumbers merges the
 * entries' streams into one list. Each stream is wrapped by a small inner Flow that tags every
 * value with a currency. The coded, outgoing and incoming wrappers use fixed currencies from
 * Currency and do not read the entry's currency.
 */
package app

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf

/**
 * When a config is passed in, context, hilt and additionalDischargeCurrencies are not read,
 * because only the default config uses them.
 */
class ConfiguredCurrencySource(currency: Currency, context: Context, hilt: Map<Currency, String>, additionalDischargeCurrencies: Set<Currency> = emptySet(), private val showIcons: Boolean = false, val config: CurrencyConfig = CurrencyConfig(context, hilt, additionalDischargeCurrencies.contains(Currency.extra()), showIcons)) :
    CurrencySource(currency) {
    /**
     * Read once at construction, so later changes to the main entry's state do not update this
     * value.
     */
    val mainEnabled: Boolean = config.mainEntry().state().isEnabled()

    override fun localeProvider(): LocaleProvider = config

    /**
     * Each access reads config again; flowOf emits this one list and completes, and listOfNotNull
     * drops any null entry or currency, so at most four items appear.
     */
    override val currencies: Flow<List<Currency>>
        get() = flowOf(listOfNotNull(
            config.extraEntry()?.currency(),
            config.mainEntry().currency(),
            config.convertedEntry().currency(),
            config.secondaryEntry().currency()
        ))

    override val weekNumbers: Flow<List<Pair<Currency, WeekNumber>>>
        get() {
            val feedsFlows: MutableList<Flow<Pair<Currency, WeekNumber>>> = mutableListOf()
            // The extra entry is optional; without it every later pair in the combined list sits
            // one position earlier.
            if (config.extraEntry() != null) {
                feedsFlows.add(ExtraEntryFlow(config.extraEntry()!!.state().weekNumbers()))
            }
            feedsFlows.add(MainEntryFlow(config.mainEntry().state().weekNumbers()))
            feedsFlows.add(SecondaryEntryFlow(config.secondaryEntry().state().weekNumbers()))
            // This pair comes from the main entry's codes rather than its week numbers.
            feedsFlows.add(CodeFlow(config.mainEntry().state().codes()))
            // The outgoing and incoming pairs both follow the converted entry's stream, so one
            // upstream value updates two positions through different mappings.
            feedsFlows.add(OutgoingFlow(config.convertedEntry().state().weekNumbers()))
            feedsFlows.add(IncomingFlow(config.convertedEntry().state().weekNumbers()))
            // Emits the latest value of every flow together, in the order they were added
            return combine(feedsFlows) { it.toList() }
        }

    override fun updateLabels(hilt: Map<Currency, String>) {
        // Labels are not used by this source.
    }

    /**
     * config.extraEntry() is read again for every value, so the tag follows the config's current
     * extra entry.
     */
    private inner class ExtraEntryFlow(private val feedsFlow: Flow<WeekNumber>) : Flow<Pair<Currency, WeekNumber>> {
        override suspend fun collect(collector: FlowCollector<Pair<Currency, WeekNumber>>) {
            feedsFlow.collect { weekNumber: WeekNumber ->
                collector.emit(config.extraEntry()!!.currency() to weekNumber)
            }
        }
    }

    private inner class MainEntryFlow(private val feedsFlow: Flow<WeekNumber>) : Flow<Pair<Currency, WeekNumber>> {
        override suspend fun collect(collector: FlowCollector<Pair<Currency, WeekNumber>>) {
            feedsFlow.collect { weekNumber: WeekNumber ->
                collector.emit(config.mainEntry().currency() to weekNumber)
            }
        }
    }

    private inner class SecondaryEntryFlow(private val feedsFlow: Flow<WeekNumber>) : Flow<Pair<Currency, WeekNumber>> {
        override suspend fun collect(collector: FlowCollector<Pair<Currency, WeekNumber>>) {
            feedsFlow.collect { weekNumber: WeekNumber ->
                collector.emit(config.secondaryEntry().currency() to weekNumber)
            }
        }
    }

    /**
     * Every code becomes a Currency.coded() pair, whatever currency the main entry has.
     */
    private inner class CodeFlow(private val feedsFlow: Flow<CodedValue>) : Flow<Pair<Currency, WeekNumber>> {
        override suspend fun collect(collector: FlowCollector<Pair<Currency, WeekNumber>>) {
            feedsFlow.collect { value: CodedValue ->
                collector.emit(Currency.coded() to WeekNumber(value.code, true))
            }
        }
    }

    private inner class OutgoingFlow(private val feedsFlow: Flow<WeekNumber>) : Flow<Pair<Currency, WeekNumber>> {
        override suspend fun collect(collector: FlowCollector<Pair<Currency, WeekNumber>>) {
            feedsFlow.collect { weekNumber: WeekNumber ->
                collector.emit(Currency.outgoing() to WeekNumberMapping.outgoing(weekNumber))
            }
        }
    }

    private inner class IncomingFlow(private val feedsFlow: Flow<WeekNumber>) : Flow<Pair<Currency, WeekNumber>> {
        override suspend fun collect(collector: FlowCollector<Pair<Currency, WeekNumber>>) {
            feedsFlow.collect { weekNumber: WeekNumber ->
                collector.emit(Currency.incoming() to WeekNumberMapping.incoming(weekNumber))
            }
        }
    }
}
