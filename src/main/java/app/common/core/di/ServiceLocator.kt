package app.common.core.di

/** The INTERMEDIATE widget service names the service registry under this package. */
typealias ServiceLocator = sk.quarofen.core.di.ServiceLocator
