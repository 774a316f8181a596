/*
 * Retrofit call-adapter factory that accepts only methods returning Call. For those, it builds an
 * ExecutorCallAdapter around the Call's type argument. Each adapter gets this factory's
 * callbackExecutor, except when the method carries SkipCallbackExecutor.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.SkipCallbackExecutor;

public final class ExecutorCallAdapterFactory extends CallAdapterFactory
{
    public final Executor callbackExecutor;
    
    public ExecutorCallAdapterFactory(final Executor callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
    }
    
    @Override
    public final CallAdapter getCallAdapter(final Type type, final Annotation[] annotations) {
        final Class rawType = retrofit2.CallAdapter.Factory.getRawType(type);
        CallAdapter callAdapter = null;
        // Returning null for any raw type other than Call lets the next factory in Retrofit's list
        // try the method.
        if (rawType != Call.class) {
            return null;
        }
        if (type instanceof ParameterizedType) {
            // Takes the upper bound of type argument 0, so both Call<Foo> and Call<? extends Foo>
            // yield Foo as the response type.
            final Type responseType = retrofit2.CallAdapter.Factory.getParameterUpperBound(0, (ParameterizedType)type);
            Executor callbackExecutor;
            // A method annotated with SkipCallbackExecutor gets a null executor instead of
            // callbackExecutor.
            if (ComposablesKt.isAnnotationPresent(annotations, SkipCallbackExecutor.class)) {
                callbackExecutor = null;
            }
            else {
                callbackExecutor = this.callbackExecutor;
            }
            callAdapter = new ExecutorCallAdapter(13, responseType, callbackExecutor);
        }
        else {
            // A raw Call with no type argument reaches this branch.
            Preconditions.illegalArgument("Call return type must be parameterized as Call<Foo> or Call<? extends Foo>");
        }
        return callAdapter;
    }
}
