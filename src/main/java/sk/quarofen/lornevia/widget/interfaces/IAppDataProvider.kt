package sk.quarofen.lornevia.widget.interfaces

/** Marks the INTERMEDIATE application as the one that provides the widgets' data. */
interface IAppDataProvider
