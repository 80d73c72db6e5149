/*
 * Base for components that must be initialized once before use. It counts each construction and
 * each completed initialization on the shared AppContext.
 */
package app.events2;

public abstract class InitializableComponent extends BaseComponent {
    public boolean initialized;

    public InitializableComponent(AppContext context) {
        super(context);
        ((AppContext) this.context).initCount++;
    }

    public final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    /**
     * A second call throws. The component is marked initialized, and initCounter bumped, only when
     * onInitialize returns false; a true return leaves checkInitialized throwing.
     */
    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        } else if (!onInitialize()) {
            ((AppContext) this.context).initCounter.incrementAndGet();
            this.initialized = true;
        }
    }

    public abstract boolean onInitialize();
}
