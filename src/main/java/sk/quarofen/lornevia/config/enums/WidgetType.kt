package sk.quarofen.lornevia.config.enums

/** The widget sizes the INTERMEDIATE service draws (columns x rows). */
enum class WidgetType {
    WIDGET_2x1, WIDGET_4x1, WIDGET_5x1, WIDGET_4x2, WIDGET_5x2, WIDGET_6x3
}
