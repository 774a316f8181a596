package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/** Stand-in for Retrofit's CallAdapter.Factory whose get drops the Retrofit argument (shrunk form). */
public abstract class CallAdapterFactory extends CallAdapter.Factory {
    public abstract CallAdapter getCallAdapter(Type returnType, Annotation[] annotations);

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        return getCallAdapter(returnType, annotations);
    }
}
