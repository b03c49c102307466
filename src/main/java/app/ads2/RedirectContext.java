/*
 * Wraps a context so it can pose as another installed package. Once setTargetPackage creates a
 * package context, the package name, application info and resource path come from that package
 * instead of the base. startActivity first retargets intents aimed at the target package, keeping
 * the class name but putting it under the base package name. It then launches through the weakly
 * held activity if that is still alive, or else from this context with FLAG_ACTIVITY_NEW_TASK.
 * Methods that read or change the target or the activity are synchronized on the instance.
 */
package app.ads2;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.lang.ref.WeakReference;

public final class RedirectContext
         extends ContextWrapper
{
   /**
    * Null until setTargetPackage succeeds; while it is null, each overridden getter falls back to
    * the base context.
    */
   public Context                 targetContext;
   /**
    * Weak so that a finished activity can be collected. It starts out empty, so launches go to a
    * new task until an activity is set.
    */
   public WeakReference<Activity> activityRef = new WeakReference<Activity>(null);

   public final synchronized void startActivityInternal( Intent intent )
   {
      Activity a = activityRef.get();
      if ( a == null )
      {
         // Starting an activity from a context that is not an activity requires a new task.
         intent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK );
         super.startActivity( intent );
         return;
      }
      try
      {
         // The clone leaves the caller's intent untouched, and the copy drops NEW_TASK so the
         // launch stays in the activity's task.
         Intent copy = (Intent) intent.clone();
         copy.setFlags( intent.getFlags() & ~Intent.FLAG_ACTIVITY_NEW_TASK );
         a.startActivity( copy );
      }
      catch ( Throwable t )
      {
         // If the launch through the activity throws, the error is reported and the original
         // intent is started as a new task from this context.
         AdsConfig cf = Executors2.ServiceLocator.instance.preferences;
         SdkVersion tag = cf.clientInfo;
         ErrorReporter rpt = ErrorReporter.create( cf.appContext, tag );
         rpt.report( t, "" );
         intent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK );
         super.startActivity( intent );
      }
   }
   /**
    * Returns the base context for a RedirectContext, which is needed because its
    * getApplicationContext returns itself. Otherwise returns the application context, or the input
    * when that is null.
    */
   public static Context unwrap( Context in )
   {
      if ( in instanceof RedirectContext )
      {
         return ((RedirectContext) in).getBaseContext();
      }
      Context applik = in.getApplicationContext();
      return applik != null
             ? applik
             : in;
   }
   public RedirectContext( Context base )
   {
      super( base );
   }
   public static Context applicationOf( Context in )
   {
      Context a = in.getApplicationContext();
      return a == null
             ? in
             : a;
   }
   /**
    * Example: with target package p, an intent for component p/.Foo becomes a clone naming .Foo
    * under the base package name. Intents with no component or for other packages come back
    * unchanged.
    */
   public final synchronized Intent retarget( Intent in )
   {
      if ( targetContext != null )
      {
         ComponentName cn = in.getComponent();
         if ( cn != null )
         {
            String targetPkg = cn.getPackageName();
            String pkg = targetContext.getPackageName();
            if ( targetPkg.equals( pkg ) )
            {
               in = (Intent) in.clone();
               String className = cn.getClassName();
               in.setClassName( super.getPackageName(), className );
            }
         }
      }
      return in;
   }
   public final synchronized void setTargetPackage( String pkg )
                                   throws PackageManager.NameNotFoundException
   {
      // If the package is not found, NameNotFoundException is thrown before the assignment, so any
      // earlier target stays in place.
      targetContext = super.createPackageContext( pkg, 0 );
   }
   /**
    * Returning this keeps the redirected package answers for callers that ask for the application
    * context.
    */
   @Override
   public final Context getApplicationContext()
   {
      return this;
   }
   @Override
   public final synchronized ApplicationInfo getApplicationInfo()
   {
      if ( targetContext != null )
      {
         return targetContext.getApplicationInfo();
      }
      return super.getApplicationInfo();
   }
   @Override
   public final synchronized String getPackageName()
   {
      if ( targetContext != null )
      {
         return targetContext.getPackageName();
      }
      return super.getPackageName();
   }
   @Override
   public final synchronized String getPackageResourcePath()
   {
      if ( targetContext != null )
      {
         return targetContext.getPackageResourcePath();
      }
      return super.getPackageResourcePath();
   }
   @Override
   public final synchronized void startActivity( Intent in )
   {
      in = retarget( in );
      startActivityInternal( in );
   }
}
