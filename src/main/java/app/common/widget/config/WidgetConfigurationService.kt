package app.common.widget.config

/** The INTERMEDIATE widget service names the widget settings under this package. */
typealias WidgetConfigurationService = sk.quarofen.lornevia.data.WidgetConfigurationService
