#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml (fixed ids the code holds as numbers) and
src/main/res/values/ids.xml (the pinned ids, declared). Run in a worktree root, after a build
(target/aars/main holds the unpacked library res). Only classes in the build are read
(EXCLUDES env or build-excludes.txt), and a name is pinned only where the resource exists."""
import os,re,sys,collections,glob
wt=os.getcwd(); src=os.path.join(wt,'src/main/java')
exf=os.environ.get('EXCLUDES',os.path.join(wt,'build-excludes.txt'))
pats=[l.strip() for l in open(exf) if l.strip() and not l.startswith('#')]
def ant(p):
    return re.compile('^'+re.escape(p).replace(r'\*\*/','(?:.*/)?').replace(r'\*\*','.*').replace(r'\*','[^/]*')+'$')
rx=[ant(p) for p in pats]
# attr and anim are not pinned: aapt v1 needs attr as the first type (0x01), where aapt2 put anim
NOPIN={1,4}
TYPES={1:'anim',2:'animator',3:'array',4:'attr',5:'bool',6:'color',7:'dimen',8:'drawable',9:'id',0xa:'integer',0xc:'layout',0xe:'menu',0x10:'xml',0x13:'string',0x14:'style'}
pins={}  # (type,name)->id
byid={}
for dp,dn,fn in os.walk(src):
    for f in fn:
        p=os.path.join(dp,f); rel=os.path.relpath(p,src)
        if any(r.match(rel) for r in rx): continue
        s=open(p,encoding='utf-8',errors='replace').read()
        for name,val in re.findall(r'static\s+(?:final\s+)?int\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;',s):
            v=int(val,0)
            if not (0x7f000000<=v<=0x7fffffff): continue
            if (v>>16)&0xff in NOPIN: continue
            t=TYPES.get((v>>16)&0xff)
            if t is None: print('unknown type',hex(v),name,rel,file=sys.stderr); continue
            k=(t,name)
            if k in pins and pins[k]!=v: print('CONFLICT',k,hex(pins[k]),hex(v),rel,file=sys.stderr); continue
            if v in byid and byid[v]!=k: print('SAME ID',hex(v),byid[v],k,rel,file=sys.stderr); continue
            pins[k]=v; byid[v]=k
# existing resources
have=collections.defaultdict(set); orig={}
resdirs=[os.path.join(wt,'src/main/res')]+glob.glob(os.path.join(wt,'target/aars/main/*/res'))
VALTAGS={'string':'string','dimen':'dimen','color':'color','bool':'bool','integer':'integer','array':'array','string-array':'array','integer-array':'array','attr':'attr','style':'style'}
for rd in resdirs:
    if not os.path.isdir(rd): continue
    for d in os.listdir(rd):
        base=d.split('-')[0]; dd=os.path.join(rd,d)
        for f in os.listdir(dd):
            fp=os.path.join(dd,f)
            if base=='values':
                s=open(fp,encoding='utf-8',errors='replace').read()
                for tag,name in re.findall(r'<(string-array|integer-array|string|dimen|color|bool|integer|array|attr|style)\b[^>]*?\bname="([^"]+)"',s):
                    have[VALTAGS[tag]].add(name.replace('.','_')); orig[(VALTAGS[tag],name.replace('.','_'))]=name
                for t,name in re.findall(r'<item\b[^>]*?type="(\w+)"[^>]*?name="([^"]+)"',s)+[(b,a) for a,b in re.findall(r'<item\b[^>]*?name="([^"]+)"[^>]*?type="(\w+)"',s)]:
                    have[t].add(name)
            else:
                have[base].add(os.path.splitext(os.path.splitext(f)[0])[0])
out=['<?xml version="1.0" encoding="utf-8"?>','<!-- Generated from the id classes in the build: the numbers the code holds. -->','<resources>']
ids=['<?xml version="1.0" encoding="utf-8"?>','<!-- The view, action and destination ids the code holds as numbers. -->','<resources>']
skipped=collections.Counter()
for (t,name),v in sorted(pins.items(),key=lambda x:x[1]):
    if t=='id':
        ids.append('  <item type="id" name="%s"/>'%name)
    elif name not in have[t]:
        skipped[t]+=1; continue
    out.append('  <public type="%s" name="%s" id="0x%08x"/>'%(t,orig.get((t,name),name),v))
out.append('</resources>'); ids.append('</resources>')
open(os.path.join(wt,'src/main/res/values/public.xml'),'w').write('\n'.join(out)+'\n')
open(os.path.join(wt,'src/main/res/values/ids.xml'),'w').write('\n'.join(ids)+'\n')
print('pinned',len(out)-4,'ids',len(ids)-4,'skipped (no resource yet):',dict(skipped))
