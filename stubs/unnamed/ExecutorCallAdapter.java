package unnamed;

import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import retrofit2.Call;
import retrofit2.CallAdapter;

/**
 * Stand-in for the CallAdapter Retrofit's DefaultCallAdapterFactory returns (a merged class; kind as
 * the shrunk constructor has it). The call is passed through; callbacks are not moved to the executor.
 */
public final class ExecutorCallAdapter implements CallAdapter<Object, Object> {
    public final int kind;
    public final Type responseType;
    public final Executor executor;

    public ExecutorCallAdapter(int kind, Type responseType, Executor executor) {
        this.kind = kind;
        this.responseType = responseType;
        this.executor = executor;
    }

    @Override
    public Type responseType() {
        return responseType;
    }

    @Override
    public Object adapt(Call<Object> call) {
        return call;
    }
}
