/*
 * Callable that checks the holder's manager is initialized, then returns the result of its
 * client's query with the three stored strings.
 */
package sa;

import java.util.concurrent.Callable;

public final class ServiceCallTask implements Callable {
    public final ServiceHolder holder;
    public final String first;
    public final String second;
    public final String third;

    @Override
    public final Object call() {
        ServiceHolder holder = this.holder;
        // This check runs before the client field is read.
        holder.manager.checkInitialized();
        ServiceClient client = holder.manager.client;
        // A null client stops the call here instead of failing inside query.
        Checks.checkNotNull(client);
        String third = this.third;
        return client.query(first, second, third);
    }

    public ServiceCallTask(ServiceHolder holder, String first, String second, String third) {
        this.holder = holder;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
