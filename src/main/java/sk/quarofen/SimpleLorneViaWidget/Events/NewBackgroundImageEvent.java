package sk.quarofen.SimpleLorneViaWidget.Events;

/* Request to change background of widget */
public class NewBackgroundImageEvent {}
