/*
 * Backs the locale settings screen: it starts from the default configuration data and builds its
 * state from the holder's locale store flow, with the holder itself handed to RepositoryFlow
 * alongside that flow.
 */
package app.locale;

import app.async.RepositoryFlow;

import app.configstate.ConfigDataViewModel;

import app.date.format.DefaultConfigurationData;

import kotlinx.coroutines.flow.Flow;

import configlocale.ConfigLocaleHolder;

import localestate.LocaleScreenState;

public final class LocaleViewModel extends ConfigDataViewModel {


    public final ConfigLocaleHolder localeDepotRepository;


    /**
     * Constructs a [ViewModel] for locale configuration.
     *
     * @param configLocaleDepotRepository The [ConfigLocaleHolder] used to manage locale settings.
     */
    public LocaleViewModel(ConfigLocaleHolder configLocaleDepotRepository) {
        super(new LocaleScreenState(DefaultConfigurationData.INSTANCE));

        localeDepotRepository = configLocaleDepotRepository;
    }


    @Override
    public final Flow createState() {
        ConfigLocaleHolder repository = this.localeDepotRepository;
        Flow localeFlow = repository.localeStore.flow;
        // Only localeStore.flow feeds this screen's state; the holder goes along as the second
        // argument.
        return new RepositoryFlow(localeFlow, repository, 14);
    }
}
