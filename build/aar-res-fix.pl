# Rewrites AAR values for Debian's aapt v1 (build/android.sh): it reads neither <id name=".."/>
# nor format= on android: attrs inside a declare-styleable.
s{<id name="([^"]*)"\s*/>}{<item type="id" name="$1"/>}g;
s{(<declare-styleable.*?</declare-styleable>)}{
  my $s = $1;
  $s =~ s{<attr\b[^>]*name="android:[^>]*>}{my $a = $&; $a =~ s{\s+format="[^"]*"}{}; $a}ge;
  $s
}gse;
