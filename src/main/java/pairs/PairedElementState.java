package pairs;

import elements.Element;

import states.State;

/**
 * Plain pair with no equals or hashCode; instances compare by identity.
 */
public final class PairedElementState {
    public final Element element;
    public final State state;

    public PairedElementState(Element element, State state) {
        this.element = element;
        this.state = state;
    }
}
