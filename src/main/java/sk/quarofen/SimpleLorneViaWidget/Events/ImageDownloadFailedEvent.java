package sk.quarofen.SimpleLorneViaWidget.Events;

/* Event raised when downloading new image for widget failed */
public class ImageDownloadFailedEvent {}
